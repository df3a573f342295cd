package com.zaltevio.airplane.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zsxf.framework.bean.SuccOrderBean;
import com.zsxf.framework.util.EmptyUtils;

import java.util.List;

/**
 * The same endless purchase-record list, built as a quick adapter. getItemCount reports
 * Integer.MAX_VALUE, while getItem and getItemViewType fold each position back onto the real data,
 * so the library binds records in a repeating cycle.
 */
public class ByAdapter extends BaseQuickAdapter<SuccOrderBean, BaseViewHolder> {
    private List<SuccOrderBean> mData;

    public ByAdapter(int layoutResId, @Nullable List<SuccOrderBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, SuccOrderBean bean) {
        holder.setText(R.id.tv1, "用户" + maskUserName(bean.getUserName()) + bean.getTimes() + "购买了");
        holder.setText(R.id.tv2, bean.getName());
    }

    private String maskUserName(String userName) {
        if (EmptyUtils.isNotEmpty(userName) && userName.length() >= 3) {
            return userName.substring(0, 1) + "*****" + userName.substring(userName.length() - 2);
        } else {
            return userName;
        }
    }

    @Override
    public SuccOrderBean getItem(int position) {
        // Wraps by the size of the list given to the constructor but reads from getData(); e.g.
        // with 3 records, position 7 gives record 1.
        position = position % mData.size();
        return getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getHeaderLayoutCount() + getData().size();
        // Guards the modulo: with no headers and no data the count would be zero and the division
        // would throw.
        if (itemCount <= 0) {
            itemCount = 1;
        }
        position = position % itemCount;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}

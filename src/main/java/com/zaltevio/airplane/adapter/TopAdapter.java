package com.zaltevio.airplane.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.bean.TopBean;

import java.util.List;

/**
 * Binds top entries as an image resource plus a title; a checked entry hides its title.
 */
public class TopAdapter extends BaseQuickAdapter<TopBean, BaseViewHolder> {
    public TopAdapter(int layoutResId, @Nullable List<TopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TopBean bean) {
        baseViewHolder.setImageResource(R.id.iv_item_top,bean.getPic());
        baseViewHolder.setText(R.id.tv_item_top,bean.getTitle());
        // Both branches are set because holders are recycled; otherwise a row reused from a
        // checked entry would keep its title gone.
        if (bean.isChecked()){
            baseViewHolder.setGone(R.id.tv_item_top,true);
        }else {
            baseViewHolder.setVisible(R.id.tv_item_top,true);
        }
    }
}

/*
 * Shows purchase records in an endlessly repeating list. The item count is Integer.MAX_VALUE, and
 * each bound position is wrapped onto the real list by modulo, so the rows cycle through the
 * records. Each row puts a masked user name with a time value into one text view and the product
 * name into another, both cached by the holder.
 */
package com.zaltevio.airplane.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.airplane.R;
import com.zsxf.framework.bean.SuccOrderBean;
import com.zsxf.framework.util.EmptyUtils;

import java.util.List;

public class AdapterItemAuto extends RecyclerView.Adapter<AdapterItemAuto.ViewHolder> {
    List<SuccOrderBean> mList;
    Context context;
    public AdapterItemAuto(Context context, List<SuccOrderBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_top, parent, false);
        //返回一个ViewHolder
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list must hold at least one record, since the modulo divides by its size; e.g. with
        // 4 records, position 9 shows record 1.
        position = position % mList.size();
        SuccOrderBean bean = mList.get(position);
        holder.tv1.setText("用户" + maskUserName(bean.getUserName()) + bean.getTimes() + "购买了");
        holder.tv2.setText(bean.getName());

    }

    /**
     * Keeps the first character and the last two around five stars, so "abcdef" becomes
     * "a*****ef"; empty names and names under three characters come back unchanged.
     */
    private String maskUserName(String userName) {
        if (EmptyUtils.isNotEmpty(userName) && userName.length() >= 3) {
            return userName.substring(0, 1) + "*****" + userName.substring(userName.length() - 2);
        } else {
            return userName;
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;
        ViewHolder(View view) {
            super(view);
            tv1=view.findViewById(R.id.tv1);
            tv2=view.findViewById(R.id.tv2);
        }
    }
}

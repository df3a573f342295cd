package com.zaltevio.airplane.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

/**
 * Binds membership price options as cards, drawing the selected one in blue and the rest in gray.
 * Each card shows the plan name, the sale price, the list price and the amount saved.
 */
public class VipPriceAdapter extends BaseQuickAdapter<RechageBean, BaseViewHolder> {
    public VipPriceAdapter(int layoutResId, @Nullable List<RechageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RechageBean bean) {
        // Only an item-select value of exactly "1" counts as selected. Every branch sets the
        // border, the text colours and the divider colour, so a recycled card drops its previous
        // look.
        if (StringUtils.equals("1", bean.getItemSelect())) {
            baseViewHolder.setBackgroundResource(R.id.rl_one, R.drawable.shape_blue_10_stroke_1_bg);
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#2680EB"));
            baseViewHolder.setTextColor(R.id.tv_price_describe, Color.parseColor("#2680EB"));
            baseViewHolder.setTextColor(R.id.tv_last_price, Color.parseColor("#2680EB"));
            baseViewHolder.setBackgroundColor(R.id.view, Color.parseColor("#2680EB"));

        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_one, R.drawable.shape_gray_10_stroke_1_bg);
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#B4B3B3"));
            baseViewHolder.setTextColor(R.id.tv_price_describe, Color.parseColor("#B4B3B3"));
            baseViewHolder.setTextColor(R.id.tv_price_describe, Color.parseColor("#B4B3B3"));
            baseViewHolder.setTextColor(R.id.tv_last_price, Color.parseColor("#B4B3B3"));
            baseViewHolder.setBackgroundColor(R.id.view, Color.parseColor("#B4B3B3"));
        }
        // The saving is list price minus sale price; e.g. a price of 98 and a sale price of 68
        // shows as 立省30元, with the number formatted as the getters' types print it.
        baseViewHolder.setText(R.id.tv_price_describe,"立省"+( bean.getPrice()-bean.getSalePrice())+"元");

        baseViewHolder.setText(R.id.tv_time, bean.getName());
        baseViewHolder.setText(R.id.tv_price,"￥" +bean.getSalePrice());
        baseViewHolder.setText(R.id.tv_last_price,"￥" +bean.getPrice());


    }
}

package com.zaltevio.airplane.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;

import java.util.List;

/**
 * Shows each string of the list in one text view of the given item layout, one row per string,
 * with no other formatting.
 */
public class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String bean) {
        baseViewHolder.setText(R.id.tv_item_child,bean);
    }
}

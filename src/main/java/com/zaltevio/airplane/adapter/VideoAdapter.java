package com.zaltevio.airplane.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.bean.VideoResponse;

import java.util.List;

/**
 * Binds video rows like OneTypeVideoAdapter but into the iv_item_free and tv_item_free views:
 * Glide loads the cover image into the image view and the title fills the text view.
 * LoadMoreModule lets the library add load-more paging.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoResponse.Row, BaseViewHolder> implements LoadMoreModule {


    public VideoAdapter(int layoutResId, @Nullable List<VideoResponse.Row> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoResponse.Row row) {
        Glide.with(getContext()).load(row.getCoverImage()).into((ImageView) holder.getView(R.id.iv_item_free));
        holder.setText(R.id.tv_item_free, row.getTitle());
    }
}

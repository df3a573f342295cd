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
 * Binds video rows: Glide fetches the cover image into the item's image view while the title goes
 * to its text view. Implementing LoadMoreModule lets the quick-adapter library attach its
 * load-more handling to this adapter.
 */
public class OneTypeVideoAdapter extends BaseQuickAdapter<VideoResponse.Row, BaseViewHolder> implements LoadMoreModule {


    public OneTypeVideoAdapter(int layoutResId, @Nullable List<VideoResponse.Row> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoResponse.Row row) {
        Glide.with(getContext()).load(row.getCoverImage()).into((ImageView) holder.getView(R.id.iv_item_video));
        holder.setText(R.id.tv_item_video, row.getTitle());
    }
}

package com.zaltevio.airplane.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.bean.AirPlaneBean;

import java.util.List;

/**
 * Shows each sub-item of an airplane entry as an image loaded from assets at "pic/" plus its name,
 * reusing PicAdapter.getAssetsBitmap, so a missing file takes the same path there.
 */
public class TeachPicAdapter extends BaseQuickAdapter<AirPlaneBean.SubListBean, BaseViewHolder> {
    public TeachPicAdapter(int layoutResId, @Nullable List<AirPlaneBean.SubListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AirPlaneBean.SubListBean bean) {
        baseViewHolder.setImageBitmap(R.id.iv_teach_pic, PicAdapter.getAssetsBitmap(getContext(), "pic/" + bean.getName()));
    }
}

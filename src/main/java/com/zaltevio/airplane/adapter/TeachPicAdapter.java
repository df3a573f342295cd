package com.zaltevio.airplane.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.bean.AirPlaneBean;

import java.io.InputStream;
import java.util.List;

/**
 * Works like PicAdapter, but for sub-list beans, and binds into iv_teach_pic.
 */
public class TeachPicAdapter extends BaseQuickAdapter<AirPlaneBean.SubListBean, BaseViewHolder> {
    public TeachPicAdapter(int layoutResId, @Nullable List<AirPlaneBean.SubListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AirPlaneBean.SubListBean bean) {
        baseViewHolder.setImageBitmap(R.id.iv_teach_pic, getAssetsBitmap(getContext(), "pic/" + bean.getName()));
    }

    /**
     * Loads an asset path made of "pic/" plus a name. A failed open is only printed, leaving
     * inputStream null when it reaches decodeStream.
     */
    public static Bitmap getAssetsBitmap(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        CloseUtils.closeIOQuietly(inputStream);
        return bitmap;
    }
}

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
 * Shows one bitmap per airplane entry, decoded from the app's assets under the pic folder by the
 * entry's name; the static loader is shared with TeachPicAdapter.
 */
public class PicAdapter extends BaseQuickAdapter<AirPlaneBean, BaseViewHolder> {
    public PicAdapter(int layoutResId, @Nullable List<AirPlaneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AirPlaneBean bean) {
        baseViewHolder.setImageBitmap(R.id.item_pic, getAssetsBitmap(getContext(),"pic/"+bean.getName()));
    }
    /**
     * Opens and decodes the asset again on every bind, with no cache. If opening fails, the error
     * is only printed and decoding goes on with a null stream.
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
        // The stream is closed quietly whatever happened before, so no close error escapes this
        // method.
        CloseUtils.closeIOQuietly(inputStream);
        return bitmap;
    }
}

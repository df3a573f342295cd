package com.zaltevio.airplane.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.airplane.R;
import com.zsxf.framework.bean.FeedBackBean;

import java.util.List;

/**
 * Binds feedback entries: a phone number with its middle digits starred, the creation time, the
 * opinion text and an optional reply block.
 */
public class CommitAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {
    public CommitAdapter(int layoutResId, @Nullable List<FeedBackBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        String phone = item.getPhone();

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            // Replaces the characters at indices 3 to 6, so "13812345678" shows as "138****5678";
            // a shorter number only loses what it has in that range.
            if (i == 3 || i == 4 || i == 5 || i == 6) {
                sb.append("*");
            } else {
                sb.append(phone.charAt(i));
            }
        }
        helper.setText(R.id.tv_user_phone, sb.toString());
        helper.setText(R.id.tv_user_commit_time,item.getCreateTime());
        helper.setText(R.id.tv_user_say, item.getOpinion());
        // Both branches set visibility because holders are reused; only a null reply hides the
        // block, and an empty one still shows it.
        if (item.getReply() == null){
            helper.getView(R.id.rl_hf).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.rl_hf).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_background_reply_end,item.getReply());
        }
    }
}

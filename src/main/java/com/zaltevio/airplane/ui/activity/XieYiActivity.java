/*
 * Displays the fixed agreement screen from the activity_xieyi layout; its only behaviour is the
 * back button, which closes it, and a spacer sized to the status bar.
 */
package com.zaltevio.airplane.ui.activity;

import android.view.View;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityXieyiBinding;
import com.zaltevio.airplane.util.StatusBarUtils;

public class XieYiActivity extends BaseActivity {

    private ActivityXieyiBinding binding;

    @Override
    protected void initBinding() {
        binding = (ActivityXieyiBinding) dataBinding;
    }

    @Override
    protected void initListen() {

        binding.ivEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * 设置状态栏的高度
     */
    @Override
    protected void initStatusBarHeight() {
        // Alters the spacer's existing layout params in place, taking the height from the system
        // status bar so the content starts below it.
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xieyi;
    }
}

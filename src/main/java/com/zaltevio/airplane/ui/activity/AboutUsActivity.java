/*
 * Shows a static about screen whose only behaviour is a back icon that finishes the activity and a
 * top spacer sized to the device's status bar height.
 */
package com.zaltevio.airplane.ui.activity;

import android.view.View;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityAboutUsBinding;
import com.zaltevio.airplane.util.StatusBarUtils;

/**
 * Description: 关于我们界面
 */
public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    protected void initBinding() {
        // Casts the base class's generic binding to this layout's type; initListen and
        // initStatusBarHeight both dereference binding, so they depend on this having run first.
        binding = (ActivityAboutUsBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.ivUsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    protected void initStatusBarHeight() {
        binding.statusBarUs.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}

/*
 * Settings screen wired through BaseActivity's hooks. initBinding casts the inherited dataBinding,
 * and the later hooks read that field, so they work only after it has run. Taps go back, open
 * AboutUsActivity or XieYiActivity, or log out.
 */
package com.zaltevio.airplane.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivitySetUpBinding;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;

/**
 * Description: 设置页面, with about us, the user agreement and, when logged in, logout.
 */
public class SetUpActivity extends BaseActivity {
    private ActivitySetUpBinding binding;

    @Override
    protected void initBinding() {
        binding = (ActivitySetUpBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.rlAbout.setOnClickListener(view -> startActivity(new Intent(this, AboutUsActivity.class)));
        binding.rlXieyi.setOnClickListener(view -> startActivity(new Intent(this, XieYiActivity.class)));
        binding.tvLogout.setOnClickListener(view -> {
            ResponseUtils.loginOut();
            Toast.makeText(this, "已退出登录", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Read once when the view is set up, so logged-out users never see the logout button and
        // its handler only runs for a logged-in user.
        binding.tvLogout.setVisibility(ResponseUtils.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initStatusBarHeight() {
        // Sizes the status bar spacer to the system height, or 0 where the system defines none.
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }
}

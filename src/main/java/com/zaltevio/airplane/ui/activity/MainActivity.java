/*
 * Hosts three pages in a ViewPager2 with swipe input turned off, driven by a bottom navigation
 * bar. Selecting a bar item moves the pager, and a page change selects the matching item, which
 * keeps the two in step. On startup it stores itself in SfApp.mainActivity, applies dialog style
 * settings, sets up the pager and bar, checks for updates, reports the device and login, and may
 * request a screen ad. It requires two back presses within two seconds to exit. It stores the
 * token returned by the login screen in onActivityResult.
 */
package com.zaltevio.airplane.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.kongzue.dialog.v2.DialogSettings;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.SfApp;
import com.zaltevio.airplane.adapter.MainPager2Adapter;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.databinding.ActivityMainBinding;
import com.zaltevio.airplane.util.DeviceUtils;
import com.zaltevio.airplane.util.LoginUtils;
import com.zaltevio.airplane.util.PlatFormAdUtil;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

/**
 * Description: 主页面容器类
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private long firstTime = 0;

    @Override
    protected void initBinding() {
        binding = (ActivityMainBinding) dataBinding;
    }


    @Override
    protected void initListen() {
        binding.bnv.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Items map to pages as home 0, find 1 and my 2, and the page callback below
                // applies the same mapping in reverse.
                switch (item.getItemId()) {
                    case R.id.item_find:
                        binding.pager.setCurrentItem(1);
                        break;
                    case R.id.item_home:
                        binding.pager.setCurrentItem(0);
                        break;
                    case R.id.item_my:
                        binding.pager.setCurrentItem(2);
                        break;
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        binding.bnv.setSelectedItemId(R.id.item_home);
                        break;
                    case 1:
                        binding.bnv.setSelectedItemId(R.id.item_find);
                        break;
                    case 2:
                        binding.bnv.setSelectedItemId(R.id.item_my);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        backgroundStatistics();
        //放广告
        if (InitAdConfig.isOpenFlag() && !ResponseUtils.isVipUser()) {
            PlatFormAdUtil.getScreenAd(this, null, true);
        }
    }

    private void backgroundStatistics() {
        // Both calls share one try block, so an exception in addDevice skips updateLogin, and any
        // exception is swallowed.
        runOnUiThread(() -> {
            try {
                DeviceUtils.addDevice(this);
                ResponseUtils.updateLogin();
            } catch (Exception e) {

            }
        });
    }

    @Override
    protected void initView() {
        SfApp.mainActivity = this;
        setDialogTheme();
        initPager2();
        setUpBnv();
        //初始化更新
        refreshApp();
    }

    private void setUpBnv() {
        // 始终显示文字标签
        binding.bnv.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // A null tint list keeps each icon's own colours instead of tinting them by selection
        // state.
        binding.bnv.setItemIconTintList(null);
    }

    private void refreshApp() {
        ReqVersion reqVersion = new ReqVersion();
        reqVersion.setAppId("airplane");
        reqVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        reqVersion.setAppCode("1.0.4");
        // The update check identifies the app by its id, channel number, app code string and
        // package name.
        reqVersion.setPackageName("com.zaltevio.airplane");
        UpdateChecker.getInstance(this, reqVersion).checkForUpdates();
    }

    private void setDialogTheme() {
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
    }

    private void initPager2() {
        binding.pager.setAdapter(new MainPager2Adapter(this));
        // Keeps up to three pages on each side of the current one alive, and turning off user
        // input means pages change only through setCurrentItem.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setUserInputEnabled(false);
    }

    @Override
    protected void initStatusBarHeight() {
        binding.statusBarMain.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 判断时间
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                // 退出应用
                System.exit(0);
            }
            // Consuming the key-down event stops the default back handling from finishing the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 登录页返回 token 后保存并拉取用户信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK before this activity handles its own request
        // code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 2457 with a non-null Intent is handled; an empty "resultKey" token is
        // ignored, and otherwise the token is stored before the user info is fetched.
        if (requestCode == 2457 && data != null) {
            try {
                String token = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(token)) {
                    ResponseUtils.setUserToken(token);
                    LoginUtils.getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}

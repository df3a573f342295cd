/*
 * Shows a remote web page inside an AgentWeb view, with a title naming the kind of page. initData
 * calls setupWebView, which first runs requestPageUrl. That method reads the "url" extra as a
 * config keyword and the "ysorxy" extra as the page kind, then asks the config service for that
 * keyword. setupWebView then sets the title from the page kind straight away. The page itself
 * loads later, through loadPage, only when the asynchronous response carries at least one config
 * entry.
 */
package com.zaltevio.airplane.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityWebBinding;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;
    private String configKeyword;
    private String ysOrXy;


    @Override
    protected void initBinding() {
        binding = (ActivityWebBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.ivWebBlackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        setupWebView();
    }

    private void requestPageUrl() {

        try {
            // The "url" extra is not loaded directly; it is sent as the keyword whose configured
            // value becomes the address.
            configKeyword = getIntent().getStringExtra("url");
            ysOrXy = getIntent().getStringExtra("ysorxy");

            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            // Channel number comes from the app_channel_no preference and falls back to a fixed
            // default when unset.
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword(configKeyword);

            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The wrapper is stripped before Gson parsing; only the first data entry is
                    // used, and a null or empty data list leaves the page blank.
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Gson gson = new Gson();
                    ConfigBean configBean = gson.fromJson(realResponse, ConfigBean.class);
                    if (configBean != null && configBean.getData() != null && configBean.getData().size() >0) {
                        Log.d("weburl" , "weburl======: "+configBean.getData().get(0).getConfigValue());
                        loadPage(configBean.getData().get(0).getConfigValue());
                    }
                }
            });

        } catch (Exception e) {
        }


    }

    private void loadPage(String url) {
        // Fills binding.ll with a match-parent AgentWeb view and loads the config value
        // as the address.
        AgentWeb.with(this)
                .setAgentWebParent(binding.ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    protected void initView() {

    }

    private void setupWebView() {
        requestPageUrl();
        // ysOrXy is assigned inside requestPageUrl, so that call must come first; a value outside
        // the four labels leaves the title unchanged.
        switch (ysOrXy) {
            case "隐私政策":
                binding.tvWebBlackMidTitle.setText("隐私政策");
                break;
            case "用户协议":
                binding.tvWebBlackMidTitle.setText("用户协议");
                break;
            case "自动订阅协议":
                binding.tvWebBlackMidTitle.setText("自动订阅协议");
                break;
            case "会员服务协议":
                binding.tvWebBlackMidTitle.setText("会员服务协议");
                break;
        }

    }

    /**
     * 设置状态栏的高度
     */
    @Override
    protected void initStatusBarHeight() {
        // Resizes the spacer to the system status bar height so the toolbar sits below the bar.
        binding.statusBarWeb.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}

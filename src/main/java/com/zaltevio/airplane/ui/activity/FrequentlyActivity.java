/*
 * Shows the frequently asked questions screen. When the launching intent's "frequentlyBoole" extra
 * is true, it hides the fallback text and loads the URL stored under the "frequently" preference
 * key into a WebView; otherwise it only shows the fallback text view. loadPage installs the
 * WebView client and settings before it starts the load.
 */
package com.zaltevio.airplane.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityFrequentlyBinding;
import com.zaltevio.airplane.util.StatusBarUtils;

/**
 * Description: 常见问题
 */

public class FrequentlyActivity extends BaseActivity {
    private ActivityFrequentlyBinding binding;
    /**
     * Holds the intent extra; it defaults to false, so a missing extra shows the fallback text and
     * leaves the WebView unloaded.
     */
    private boolean hasFaqUrl = false;

    @Override
    protected void initBinding() {
        binding = (ActivityFrequentlyBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.imageBack.setOnClickListener(view ->{
            finish();
        });
    }

    @Override
    protected void initData() {
        hasFaqUrl = getIntent().getBooleanExtra("frequentlyBoole",false);

        if(hasFaqUrl){
            binding.tvFreq.setVisibility(View.GONE);
            // Reads the stored URL with an empty-string default, so an unset preference passes ""
            // to loadPage.
            loadPage(SPUtils.getInstance().getString("frequently",""));
        }else{
            binding.tvFreq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initStatusBarHeight() {
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frequently;
    }

    /**
     * pageUrl is the URL to load; the app cache goes to the app's cache folder.
     */
    private void loadPage(String pageUrl){
        // The client keeps every link navigation inside this WebView by loading it here and
        // returning true; the page-start and page-finish overrides only defer to the base class.
        binding.webCommonView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
        //这里是对WebView的一系列设置
        WebSettings webSettings = binding.webCommonView.getSettings();
        // JavaScript, DOM storage and database storage let script-driven pages run, and wide
        // viewport with overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Loading happens last, so the first page already uses the client and settings configured
        // above.
        binding.webCommonView.loadUrl(pageUrl);
    }
}

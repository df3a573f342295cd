/*
 * Drives the profile screen: login state, VIP status, support and group entry points, and contact
 * details supplied by remote configuration. initView builds the prompt dialog and shows the VIP
 * card only when payment is switched on. initData fires several independent asynchronous config
 * lookups; each takes the first entry of a successful reply, and either writes it into a view or
 * stores it in qqQun, wxQun or the "frequently" preference that click handlers read later. Login
 * goes through LoginBaseActivity with request code 2457; onActivityResult stores the returned
 * token and loads the profile. onResume refreshes the header each time the screen returns, based
 * on the login state at that moment.
 */
package com.zaltevio.airplane.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.fragment.BaseFragment;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.databinding.FragmentMyBinding;
import com.zaltevio.airplane.ui.activity.FrequentlyActivity;
import com.zaltevio.airplane.ui.activity.IdeaActivity;
import com.zaltevio.airplane.ui.activity.SetUpActivity;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.util.LoginUtil;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Objects;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class MyFragment extends BaseFragment {

    private FragmentMyBinding binding;
    private PromptDialog promptDialog;
    /**
     * Group key from the "app.qq.group.switch" config; it stays null until that reply arrives, and
     * joinQQGroup is called with whatever it holds.
     */
    private String qqQun;
    /**
     * Support link from "app.wx.group.switch", fetched only when payment is on; while it is empty,
     * setVipUri falls back to its built-in address.
     */
    private String wxQun;
    @Override
    protected void initStatusBarHeight() {
        // Changes the spacer's existing LayoutParams so it is as tall as the status bar and the
        // content starts below it.
        ViewGroup.LayoutParams layoutParams=binding.statusBarMy.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(requireActivity());
    }

    @Override
    protected void initBinding() {
        binding= (FragmentMyBinding) dataBinding;
    }

    @Override
    protected void initListen() {

        binding.tvZskf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    setVipUri(wxQun);
            }
        });
        binding.tvCjwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFrequently();
            }
        });
        binding.rlContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinQQGroup(qqQun);
            }
        });

        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps have no effect once logged in; the extras configure the login screen, and
                // 2457 must match the check in onActivityResult.
                if (!ResponseUtils.isLogin()) {
                    Intent intent = new Intent(requireActivity(), LoginBaseActivity.class);
                    intent.putExtra("myAppId", "airplane");
                    intent.putExtra("requestCode", 2457);//接收返回值的requestCode
                    intent.putExtra("resultKey", "resultKey");//接收返回值的resultKey
                    intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));//渠道号
                    intent.putExtra("appVersion", "1.0.4");//版本号
                    intent.putExtra("platform", "android");//操作系统平台
                    startActivityForResult(intent, 2457);
                }
            }
        });
        binding.cvToVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VipActivity.class));

            }
        });
        binding.tvIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIdea();
            }
        });
        binding.ivSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SetUpActivity.class));
            }
        });
        binding.rlContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinQQGroup(qqQun);
            }
        });
    }

    /**
     * Opens the same screen in both cases; the only difference is the flag saying whether
     * getConfig has cached a remark under "frequently". Any exception is printed and the tap does
     * nothing.
     */
    private void openFrequently() {
        try {
            String frequently = SPUtils.getInstance().getString("frequently");
            if (!StringUtils.isEmpty(frequently)){
                Intent intent = new Intent(getContext(), FrequentlyActivity.class);
                intent.putExtra("frequentlyBoole",true);
                startActivity(intent);
            }else {
                Intent intent = new Intent(getContext(), FrequentlyActivity.class);
                intent.putExtra("frequentlyBoole",false);
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setVipUri(String uri) {
        try {
            // A VIP opens the link with ACTION_VIEW; a non-VIP is sent to VipActivity instead.
            if (ResponseUtils.isVipUser()){
                String str=uri;
                if (StringUtils.isEmpty(uri)){
                    str = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                }
                //进入网址
                Uri parse = Uri.parse(str);
                startActivity(new Intent(Intent.ACTION_VIEW, parse));
            }else {
                //开通vip后使用
                startActivity(new Intent(requireActivity(), VipActivity.class));
            }
        }catch (Exception e){
            // Any failure, including no app being able to handle the link, shows this tip dialog.
            TipDialog.show(requireActivity(), "检查到您手机没有安装微信，请安装后使用该功能", 1, 1);
        }
    }


    /**
     * Failures are swallowed silently, so qqQun simply stays null.
     */
    private void getQqQun(){
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword("app.qq.group.switch");
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse= ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        ConfigBean config = new Gson().fromJson(realResponse, ConfigBean.class);
                        if (config != null && config.getData() != null && config.getData().size() > 0) {
                            qqQun=config.getData().get(0).getConfigValue();
                        }
                    }

                }
            });

        }catch (Exception e){
        }
    }



    /**
     * On success, reveals tvCjwt and caches the first entry's remark under "frequently", which
     * openFrequently reads.
     */
    private void getConfig(String keyword){
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            reqConfig.setKeyword(keyword);
            reqConfig.setAppCode("1.0.4");
            // This lookup has no default channel, unlike the other lookups, which fall back to a
            // fixed value.
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse= ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        ConfigBean config = new Gson().fromJson(realResponse, ConfigBean.class);
                        if (config != null && config.getData() != null && config.getData().size() > 0) {
                            binding.tvCjwt.setVisibility(View.VISIBLE);
                            SPUtils.getInstance().put("frequently",config.getData().get(0).getRemark());
                        }
                    }

                }
            });

        }catch (Exception e){
        }
    }



    /**
     * Same request shape as getQqQun, but the result goes to wxQun, which the support entry uses.
     */
    private void getWxQun(){
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword("app.wx.group.switch");
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse= ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        ConfigBean config = new Gson().fromJson(realResponse, ConfigBean.class);
                        if (config != null && config.getData() != null && config.getData().size() > 0) {
                            wxQun=config.getData().get(0).getConfigValue();

                        }
                    }

                }
            });

        }catch (Exception e){
        }
    }



    /**
     * 发起添加群流程，呼起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {

        Intent intent = new Intent();
        // The key is appended as-is to the end of a fixed deep-link URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // If no installed app handles the URI, startActivity throws; the catch shows a tip and
            // returns false. The click handlers ignore the return value.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace();
            TipDialog.show(requireActivity(), "未安装手Q或安装的版本不支持", 1, 1);
            return false;
        }
    }

    @Override
    protected void initData() {
        // Fills the two contact text views from separate config keys; if a reply fails, the view
        // keeps its layout text.
        getContactInfo("app.contact.qq.url",binding.tvQq);
        getContactInfo("app.contact.url",binding.tvEmail);
        // The support entry and its link lookup exist only when payment is switched on.
        if (InitAdConfig.isOpenPayFlag()){
            binding.tvZskf.setVisibility(View.VISIBLE);
            getWxQun();
        }else {
            binding.tvZskf.setVisibility(View.GONE);
        }

        getConfig("app.frequently.switch");
        getQqQun();
    }

    /**
     * A null view returns before any request is made; otherwise the callback writes the first
     * entry's value into the same view it was given.
     */
    private void getContactInfo(String keyWord,TextView tv){
        if (tv==null){
            return;
        }
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword(keyWord);
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse=ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        ConfigBean config = new Gson().fromJson(realResponse, ConfigBean.class);
                        if (config != null && config.getData() != null && config.getData().size() > 0) {
                            tv.setText(config.getData().get(0).getConfigValue());
                        }
                    }
                }
            });

        }catch (Exception e){
        }
    }

    @Override
    protected void initView() {
        // Builds the dialog first, then shows or hides the VIP card according to the pay flag.
        initDialog();
        setUpIsShowVipBg();
    }

    private void openIdea() {
        startActivity(new Intent(getActivity(), IdeaActivity.class));
    }

    private void setUpIsShowVipBg() {
        if (InitAdConfig.isOpenPayFlag()){
            binding.cvToVip.setVisibility(View.VISIBLE);
        }else {
            binding.cvToVip.setVisibility(View.GONE);
        }
    }

    private void initDialog() {
        // Throws if the fragment is not yet attached to an activity.
        promptDialog = new PromptDialog(Objects.requireNonNull(getActivity()));
        promptDialog.setViewAnimDuration(800);
    }


    /**
     * The VIP icon is always updated but shown only when the pay flag is on. An empty avatar falls
     * back to the app logo. A reply that comes after the fragment has left its activity shows
     * nothing.
     */
    private void setViewInfo(RespUserInfoBean.UserInfo userInfo) {
        if (!isAdded()) {
            return;
        }
        binding.tvUserName.setText(userInfo.getUserName());
        if (InitAdConfig.isOpenPayFlag()){
            binding.ivVipTip.setVisibility(View.VISIBLE);
        }else {
            binding.ivVipTip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(userInfo.getAvatar())){
            Glide.with(requireActivity()).load(userInfo.getAvatar()).fitCenter().into(binding.ivUserHeard);
        }else {
            Glide.with(requireActivity()).load(R.drawable.logo).fitCenter().into(binding.ivUserHeard);
        }
        // A VIP sees the filled icon and the remaining day count; everyone else sees the empty
        // icon and a prompt to join.
        if (ResponseUtils.isVipUser()) {
            binding.ivVipTip.setImageResource(R.mipmap.ic_vip_s);
            binding.tvShengTime.setText("你的会员还剩" + ResponseUtils.getExpiresDateDays() + "天");
        } else {
            binding.ivVipTip.setImageResource(R.mipmap.ic_vip_n);
            binding.tvShengTime.setText("您还不是会员哦~");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2457) {
            // A null result intent, such as one returned when login is cancelled, leaves the
            // screen unchanged.
            if (data == null) {
                return;
            }
            try {
                String result = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(result)) {
                    // The token is saved before the profile is requested, so the header shows the
                    // newly logged-in user.
                    ResponseUtils.setUserToken(result);
                    LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                        @Override
                        public void success(RespUserInfoBean.UserInfo userInfo) {
                            setViewInfo(userInfo);
                        }
                        @Override
                        public void error(String message) {
                            if (isAdded()) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login or VIP screen shows the current
        // state. When logged out, it resets the header to placeholders and the logo.
        if (!ResponseUtils.isLogin()) {
            binding.tvUserName.setText("登录/注册");
            binding.tvShengTime.setText("登录查看更多");
            binding.ivVipTip.setVisibility(View.GONE);
            Glide.with(requireActivity()).load(R.drawable.logo).fitCenter().into(binding.ivUserHeard);
        } else {
            LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                @Override
                public void success(RespUserInfoBean.UserInfo userInfo) {
                    setViewInfo(userInfo);
                }
                @Override
                public void error(String message) {
                    if (isAdded()) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
}

/*
 * Drives third-party and account login through shared static state. toLogin stores the caller's
 * activity, optional fragment, prompt dialog and result listener, then shows a login dialog when
 * no user is logged in. The dialog's handler either asks the social SDK for WeChat or QQ platform
 * info or starts the account login screen for a result. A completed platform callback builds a
 * login request and sends it; a successful reply stores the token and then fetches the user
 * profile, whose fields are stored before the listener's success is called. toLogin must run
 * before any login callback, since each of them reads the static fields it sets.
 */
package com.zaltevio.airplane.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.component.LoginDialogUtil;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtil {
    private static final String TAG = "LoginUtil";
    /**
     * Static, so each toLogin call replaces the previous caller's references; a login still in
     * flight then reports to the newest listener, dialog and activity.
     */
    private static DataInfoListener mdataInfoListener;
    private static Fragment mfragment;
    private static Activity mactivity;
    private static PromptDialog promptDialog;


    /**
     * Receives the outcome of the login flow: success carries the profile after its fields are
     * stored, error carries a message for display.
     */
    public interface  DataInfoListener{
        void success(RespUserInfoBean.UserInfo data);
        void error(String msg);
    }


    /**
     * Handles the three choices of the login dialog, using the activity, fragment and dialog that
     * toLogin stored.
     */
    private static LoginDialogUtil.LoginListener listener = new LoginDialogUtil.LoginListener() {
        @Override
        public void loginFromWX() {
            if(UMShareAPI.get(mactivity).isInstall(mactivity, SHARE_MEDIA.WEIXIN)) {
                // The config asks for authorization when fetching user info, and it is applied
                // before getPlatformInfo so that call uses it.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(mactivity).setShareConfig(config);
                UMShareAPI.get(mactivity).getPlatformInfo(mactivity, SHARE_MEDIA.WEIXIN, umAuthListener);
            } else {
                // Without the app installed the flow stops here and the listener gets no callback.
                promptDialog.showError("请先安装微信!");
            }
        }

        @Override
        public void loginFromQQ() {
            UMShareAPI shareApi = UMShareAPI.get(mactivity);
            if(shareApi.isInstall(mactivity, SHARE_MEDIA.QQ)) {
                // The QQ branch shows the loading prompt itself as well as in onStart; the WeChat
                // branch leaves it to onStart.
                promptDialog.showLoading("正在登录中...");
                shareApi.getPlatformInfo(mactivity, SHARE_MEDIA.QQ, umAuthListener);
            } else {
                promptDialog.showError("请先安装QQ!");
            }
        }

        @Override
        public void loginFromAccount() {
            Intent intent = new Intent(mactivity, LoginBaseActivity.class);
            intent.putExtra("myAppId", "airplane");
            intent.putExtra("requestCode", 2457);
            intent.putExtra("resultKey", "resultKey");
            // The result for request code 2457 goes to the fragment when one was passed, otherwise
            // to the activity.
            if(mfragment!=null){
                mfragment.startActivityForResult(intent, 2457);
            }else {
                mactivity.startActivityForResult(intent, 2457);
            }

        }
    };



    /**
     * Stores the arguments for the callbacks, then shows the dialog only when ResponseUtils
     * reports no login; if already logged in, nothing is shown and the listener is not called.
     * fragment may be null.
     */
    public static void toLogin(Activity activity, Fragment fragment, PromptDialog pd, DataInfoListener listener){
            mdataInfoListener = listener;
            mfragment = fragment;
            mactivity = activity;
            promptDialog = pd;
            try {
                if (!ResponseUtils.isLogin()) {
                    // Phone is always offered; QQ and WeChat only when their init flags are set,
                    // e.g. with both true the dialog gets phone, qq, weixin in that order.
                    List<String> loginTypes = new ArrayList<>();
                    loginTypes.add("phone");
                    if(InitPayConfig.QQ_INIT_FLAG){
                        loginTypes.add("qq");
                    }
                    if(InitPayConfig.WX_INIT_FLAG){
                        loginTypes.add("weixin");
                    }
                    LoginDialogUtil.showLoginDialog(activity, loginTypes.toArray(new String[loginTypes.size()]), LoginUtil.listener);
                }
            } catch (Exception e) {
                // Any exception from the check or the dialog is only printed; the listener is not
                // told.
                e.printStackTrace();
            }

    }

    private static UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            promptDialog.showLoading("正在登录中...");
            Log.d(TAG, "onStart"+platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            promptDialog.dismiss();
            Log.d(TAG, "onComplete map keys"+(map != null ? map.keySet() : null));
            Log.d(TAG, "onComplete"+platform);

            // Any platform other than QQ keeps the WeChat account type; the enum's name is
            // compared as a string.
            String loginType = LoginUtils.ACCOUNT_WEIXIN;
            if("QQ".equals(platform.toString())) {
                loginType = LoginUtils.ACCOUNT_QQ;
            } else if("WEIXIN".equals(platform.toString())) {
                loginType = LoginUtils.ACCOUNT_WEIXIN;
            }
            // The SDK's map becomes a request bean, tagged with this app's id and sent to the
            // server.
            ReqLoginBean loginBean = ResponseUtils.buildLoginBean(map, loginType);
            loginBean.setAppId("airplane");
            sendLogin(loginBean);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            promptDialog.dismiss();
            // SDK failures reach the listener with the same timeout text used for network errors.
            mdataInfoListener.error("登录超时,请稍后重试...");
            Log.d(TAG, "onError"+platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // A cancel only closes the prompt; the listener hears neither success nor error.
            promptDialog.dismiss();
            Log.d(TAG, "onCancel"+platform);
        }
    };


    /**
     * A reply that is not a success shows an error and reports it to the stored listener. A
     * network error here only shows a prompt.
     */
    private static void sendLogin(ReqLoginBean bean) {
        try {
            RequestLogin.login(bean,new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "sendLogin onError = "+e.getMessage());
                    promptDialog.showError("登录超时,请稍后重试...");
                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "sendLogin onResponse");
                    if(ResponseUtils.isSuccess(resp)) {
                        RespLoginBean loginBean = new Gson().fromJson(resp, RespLoginBean.class);
                        // The token must be stored before getUserInfo, which checks isLogin and
                        // sends the stored token; without it no profile would be requested.
                        ResponseUtils.setUserToken(loginBean.getData());
                        getUserInfo();
                        // The success prompt, delayed by 300, is shown while the profile request
                        // is still pending; the listener's success comes only from getUserInfo.
                        promptDialog.showSuccessDelay("登录成功",300);
                    } else {
                        promptDialog.showError("登录失败,请稍后重试...");
                        mdataInfoListener.error("登录失败,请稍后重试...");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the profile with the stored token and reports to the stored listener. A network
     * error reports an error and logs out; a non-success reply reports nothing. Does nothing when
     * no token is stored.
     */
    private static void getUserInfo() {
        try {
            if(ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setToken(ResponseUtils.getUserToken());
                reqUser.setAppId("airplane");
                RequestGetUserInfo.getUserInfo(reqUser,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mdataInfoListener.error("登录超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:"+resp);
                        if(ResponseUtils.isSuccess(resp)){
                            RespUserInfoBean.UserInfo userInfo = ResponseUtils.getUserData(resp);
                            // A success reply without user data reports nothing, as a failed one.
                            if(userInfo!=null) {
                                // The fields are stored before success is called, so stored values
                                // are current when the listener runs.
                                ResponseUtils.setUserName(userInfo.getUserName());
                                ResponseUtils.setUserAvatar(userInfo.getAvatar());
                                ResponseUtils.setUserType(userInfo.getUserType());
                                ResponseUtils.setExpiresDate(userInfo.getEndDate());
                                mdataInfoListener.success(userInfo);
                            }
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request and handling as the private getUserInfo, but reports to the given listener, so
     * it does not depend on toLogin having run.
     */
    public static void getUserInfo(DataInfoListener listener) {
        try {
            if(ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setToken(ResponseUtils.getUserToken());
                reqUser.setAppId("airplane");
                RequestGetUserInfo.getUserInfo(reqUser,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error("登录超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:"+resp);
                        if(ResponseUtils.isSuccess(resp)){
                            RespUserInfoBean.UserInfo userInfo = ResponseUtils.getUserData(resp);
                            // A success reply without user data reports nothing, as a failed one.
                            if(userInfo!=null) {
                                ResponseUtils.setUserName(userInfo.getUserName());
                                ResponseUtils.setUserAvatar(userInfo.getAvatar());
                                ResponseUtils.setUserType(userInfo.getUserType());
                                ResponseUtils.setExpiresDate(userInfo.getEndDate());
                                listener.success(userInfo);
                            }
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

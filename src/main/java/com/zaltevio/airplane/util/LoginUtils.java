/*
 * Keeps the login state in shared preferences under keys for the token, account type, user type,
 * expiry date and an update flag, with static getters and setters over them. Being logged in means
 * a non-empty token; loginOut resets every key and raises the update flag. updateLogin and
 * getUserInfo refresh user type and expiry from the server with the stored token, and differ in
 * when they log out. An instance only launches the account login screen for a result.
 */
package com.zaltevio.airplane.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.umcrash.UMCrash;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.util.EmptyUtils;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtils {
	/**
	 * 用户级别静态常量
	 */
	public static final String USER_COMMON = "0";//普通用户
	public static final String USER_VIP = "1";//VIP
	
	public static final String ACCOUNT_MOBILE_CIPHER = "0";//手机号-密码登录
	public static final String ACCOUNT_MOBILE_SMS = "1";//手机号-短信登录
	public static final String ACCOUNT_WEIXIN = "2";//微信登录
	public static final String ACCOUNT_QQ = "3";//QQ登录
	public static final String ACCOUNT_EMAIL = "4";//E-Mail登录
	private Activity activity;
	private PromptDialog promptDialog;

	/**
	 * The activity is kept to launch the login screen and receive its result.
	 */
	public LoginUtils (Activity activity) {
		this.activity = activity;
		promptDialog = new PromptDialog(activity);
	}

	/**
	 * 跳转授权登录页面
	 */
	public void authLogin() {
		Intent intent = new Intent(activity, LoginBaseActivity.class);
		intent.putExtra("myAppId", "airplane");
		intent.putExtra("requestCode", 2457);
		intent.putExtra("resultKey", "resultKey");
		// Besides the extras LoginUtil also sends, this launch adds channel, version and platform;
		// the channel comes from SPUtils with a fixed default when unset.
		intent.putExtra("channelNo",SPUtils.getInstance().getString("app_channel_no", "Umeng"));
		intent.putExtra("appVersion","1.0.4");
		intent.putExtra("platform","android");
		activity.startActivityForResult(intent, 2457);
	}

	/**
	 * 判断用户是否登录
	 */
	public static boolean isLogin() {
		if(EmptyUtils.isNotEmpty(SharePreferenceUtils.getString("login_token"))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 设置用户TOKEN
	 */
	public static void setUserToken(String token) {
		SharePreferenceUtils.putString("login_token", token);
	}

	/**
	 * 获取用户TOKEN
	 */
	public static String getUserToken() {
		return SharePreferenceUtils.getString("login_token");
	}

	/**
	 * 设置用户登录方式
	 */
	public static void setAccountType(String type) {
		SharePreferenceUtils.putString("account_type",type);
	}

	/**
	 * 获取用户登录方式
	 */
	public static String getAccountType() {
		return SharePreferenceUtils.getString("account_type","");
	}

	/**
	 * 设置用户等级
	 */
	public static void setUserType(String type) {
		SharePreferenceUtils.putString("user_type",type);
	}

	/**
	 * 判断用户是否是VIP
	 */
	public static boolean isVipUser() {
		String user = SharePreferenceUtils.getString("user_type");
		// Only the exact value "1" counts; an empty, missing or "0" type is not VIP.
		if(EmptyUtils.isNotEmpty(user) && USER_VIP.equals(user)) {
			return true;
		}
		return false;
	}

	/**
	 * 设置VIP到期时间
	 */
	public static void setExpiresDate(String date) {
		SharePreferenceUtils.putString("expires_date",date);
	}

	/**
	 * 获取VIP到期时间
	 */
	public static String getExpiresDate(String matchStr) {
		// Returns the stored date formatted with matchStr, or an empty string when none is stored
		// or formatting throws.
		try {
			String date = SharePreferenceUtils.getString("expires_date");
			if(EmptyUtils.isNotEmpty(date)) {
				return DateUtils.dateToString(date,matchStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 标记登录信息需要更新
	 */
	public static void setUserDataUpdate() {
		SharePreferenceUtils.putString("user_data_update","1");
	}

	/**
	 * 清除用户更新标识
	 */
	public static void clearUserDataUpdate() {
		SharePreferenceUtils.putString("user_data_update","0");
	}

	/**
	 * 判断登录信息需要更新
	 */
	public static boolean isUserDataUpdate() {
		// A missing flag defaults to "0", so no update is reported until one is marked.
		if("1".equals(SharePreferenceUtils.getString("user_data_update","0"))) {
			return true;
		}
		return false;
	}

	/**
	 * 退出当前账号
	 */
	public static void loginOut() {
		// Clearing the token makes isLogin false; user type is set to common rather than empty,
		// and the raised flag makes isUserDataUpdate return true afterwards.
		setUserToken("");
		setAccountType("");
		setUserType(USER_COMMON);
		setExpiresDate("");
		setUserDataUpdate();
	}

	/**
	 * 更新登录信息
	 */
	public static void updateLogin() {
		// Every failure path logs out: no token, network error, a non-success reply, unparsable
		// JSON, a code other than "0" or missing data. Only a full success stores user type and
		// expiry and raises the update flag.
		try {
			if(isLogin()) {
				ReqUser reqUser = new ReqUser();
				reqUser.setAppId("airplane");
				reqUser.setToken(getUserToken());
				RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						
						loginOut();
					}


					@Override
					public void onResponse(String rawResponse, int id) {
						String response = ResponseBaseUtils.getRealResponse(rawResponse);
						boolean isSuccess = ResponseBaseUtils.isSuccess(response);
						RespUserInfoBean.UserInfo userInfo = null;
						if(isSuccess) {
							RespUserInfoBean infoBean = null;
							try {
								infoBean = new Gson().fromJson(response,RespUserInfoBean.class);
							} catch (JsonSyntaxException exception) {
								// The reply text goes into a custom crash log; infoBean stays
								// null, which leads to loginOut below.
								UMCrash.generateCustomLog("RespUserInfoBean JsonException",response);
							}
							if(infoBean!=null && "0".equals(infoBean.getCode()) && infoBean.getData()!=null) {
								userInfo = infoBean.getData();
								setUserType(userInfo.getUserType());
								setExpiresDate(userInfo.getEndDate());
								setUserDataUpdate();
							}
						}
						if(userInfo==null) {
							loginOut();
						}
					}
				});
			} else {
				loginOut();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Unlike updateLogin, a non-success reply, or one without user data, leaves the stored state
	 * unchanged. Only a network error logs out.
	 */
	public static void getUserInfo() {
		try {
			// Checks login through ResponseUtils, whereas updateLogin uses this class's isLogin.
			if(ResponseUtils.isLogin()) {
				ReqUser reqUser = new ReqUser();
				reqUser.setAppId("airplane");
				reqUser.setToken(ResponseUtils.getUserToken());
				RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {

						ResponseUtils.loginOut();
					}

					@Override
					public void onResponse(String response, int id) {
						String resp = ResponseBaseUtils.getRealResponse(response);
						if(ResponseUtils.isSuccess(resp)){
							RespUserInfoBean.UserInfo userInfo = ResponseUtils.getUserData(resp);
							// A success reply without user data changes nothing.
							if(userInfo!=null) {
								ResponseUtils.setUserType(userInfo.getUserType());
								ResponseUtils.setExpiresDate(userInfo.getEndDate());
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

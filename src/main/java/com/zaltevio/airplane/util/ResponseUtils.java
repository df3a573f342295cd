/*
 * Checks server replies and keeps the login state in SPUtils preferences. isSuccess decides
 * whether a reply counts as successful; PlatFormAdUtil and updateLogin both depend on it. Token,
 * user type, name, avatar, expiry date and a data-update flag are each stored as strings under
 * fixed keys. loginOut resets token, type and expiry, and updateLogin refreshes type, expiry, name
 * and avatar from the user-info service. buildLoginBean turns a third-party login map into a
 * ReqLoginBean.
 */
package com.zaltevio.airplane.util;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.util.EmptyUtils;

import java.util.Date;
import java.util.Map;

import okhttp3.Call;

public class ResponseUtils {

    /**
     * Parses the reply as RespCommon and returns true only when its code is the string "0". An
     * empty string, malformed JSON, or a null parse result whose getCode throws (the exception is
     * caught) each give false.
     */
    public static boolean isSuccess(String response) {
        boolean success = false;
        try {
            if (!EmptyUtils.isEmpty(response)) {
                Gson gson = new Gson();
                RespCommon respCommon = gson.fromJson(response, RespCommon.class);
                if ("0".equals(respCommon.getCode())) {
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }


    public static  void  setUserToken(String token) {
        SPUtils.getInstance().put("login_token", token);
    }

    public static  String  getUserToken() {
        return SPUtils.getInstance().getString("login_token", "");
    }

    /**
     * A user counts as logged in when the stored token is non-empty; after loginOut stores "",
     * this returns false.
     */
    public static boolean isLogin(){
        String token = SPUtils.getInstance().getString("login_token", "");
        if(EmptyUtils.isNotEmpty(token)){
            return true;
        }
        return false;
    }

    public static  void  setUserType(String userType) {
        SPUtils.getInstance().put("user_type", userType);
    }

    public static  void  setUserName(String userName) {
        SPUtils.getInstance().put("user_name", userName);
    }

    public static  String  getUserName() {
        return SPUtils.getInstance().getString("user_name", "");
    }

    public static  void  setUserAvatar(String avatar) {
        SPUtils.getInstance().put("user_avatar", avatar);
    }

    public static  String  getUserAvatar() {
        return SPUtils.getInstance().getString("user_avatar", "");
    }



    public static void setExpiresDate(String expiresDate){
        SPUtils.getInstance().put("expires_date", expiresDate);
    }

    /**
     * Returns "" when no expiry is stored or DateUtils throws; otherwise returns the stored date
     * converted by DateUtils.dateToString to formatDate.
     */
    public static String getExpiresDate(String formatDate){
        String expires = "";
        try {
            String expiresDate = SPUtils.getInstance().getString("expires_date");
            if(EmptyUtils.isNotEmpty(expiresDate)){
                expires = DateUtils.dateToString(expiresDate, formatDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expires;
    }


    /**
     * Formats the expiry with the same pattern it then parses, and returns
     * DateUtils.differentDays(now, expiry) as a string. It returns "0" when there is no expiry or
     * any step throws.
     */
    public static String getExpiresDateDays(){
        String expires = "0";
        try {
            String expiresDate = ResponseUtils.getExpiresDate("yyyy-MM-dd HH:mm:ss");
            if(EmptyUtils.isNotEmpty(expiresDate)){
                //两个时间差多少天
                Date oneDate = DateUtils.parseDate(expiresDate, "yyyy-MM-dd HH:mm:ss");
                Date twoDate = new Date();
                expires = String.valueOf(DateUtils.differentDays(twoDate,oneDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expires;
    }

    /**
     * VIP means the stored user type is exactly "1"; the "0" written by loginOut and an unset
     * value both give false.
     */
    public static boolean isVipUser(){
        String token = SPUtils.getInstance().getString("user_type", "");
        if(EmptyUtils.isNotEmpty(token) && "1".equals(token)){
            return true;
        }
        return false;
    }


    /**
     * Name and avatar stay in storage; only token, type and expiry are reset.
     */
    public static void loginOut(){

        setUserToken("");
        setUserType("0");
        setExpiresDate("");

    }


    /**
     * Does nothing when logged out. A transport error or a non-"0" code logs the user out; a
     * success with user data overwrites type, expiry, name and avatar.
     */
    public static void updateLogin(){
        try {
            if(isLogin()){
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("airplane");
                reqUser.setToken(getUserToken());
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String realRespones = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(realRespones)) {
                            RespUserInfoBean.UserInfo userInfo = getUserData(realRespones);
                            // A success reply without user data changes nothing.
                            if (userInfo != null) {
                                ResponseUtils.setUserType(userInfo.getUserType());
                                ResponseUtils.setExpiresDate(userInfo.getEndDate());
                                ResponseUtils.setUserName(userInfo.getUserName());
                                ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            }
                        }else{
                            loginOut();
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The user data of a user-info reply, or null when it has none or its data doesn't parse.
     */
    public static RespUserInfoBean.UserInfo getUserData(String response) {
        try {
            RespUserInfoBean infoBean = new Gson().fromJson(response, RespUserInfoBean.class);
            return infoBean == null ? null : infoBean.getData();
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Reads "uid", "gender", "iconurl" and "screen_name" from the map, and a missing key leaves
     * that field null. Gender "男" maps to sex "0", "女" to "1", and anything else, null included,
     * to "2".
     */
    public static ReqLoginBean buildLoginBean(Map<String,String> map,String accountType) {
        ReqLoginBean reqLoginBean = new ReqLoginBean();
        String openId = map.get("uid");
        String gender = map.get("gender");
        String iconUrl = map.get("iconurl");
        String screenName = map.get("screen_name");

        reqLoginBean.setAccountType(accountType);
        reqLoginBean.setAvatar(iconUrl);
        reqLoginBean.setLoginAccount(openId);

        reqLoginBean.setNickName(screenName);
        reqLoginBean.setAppId("airplane");
        if("男".equals(gender)){
            reqLoginBean.setSex("0");
        }else if("女".equals(gender)){
            reqLoginBean.setSex("1");
        }else{
            reqLoginBean.setSex("2");
        }
        return reqLoginBean;
    }


    public static  void  setUserDataUpdate(String type) {
        SPUtils.getInstance().put("user_data_update", type);
    }

    public static void clearUserDataUpdate(){
        setUserDataUpdate("0");
    }

    /**
     * The flag is set only when the stored value is "1"; clearUserDataUpdate stores "0", and an
     * unset flag also reads as "0".
     */
    public static boolean isUserDataUpdate(){
        String type = SPUtils.getInstance().getString("user_data_update", "0");
        if("1".equals(type)){
            return true;
        }
        return false;
    }

}

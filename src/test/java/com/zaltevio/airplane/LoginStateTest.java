/*
 * Tests the login state kept by ResponseUtils and by LoginUtils. It covers what counts as a
 * successful response, refreshing a stored token against the backend, building the login request
 * from a third-party profile map, days left before expiry, the VIP rule, and the login dialog's
 * choices. Real tokens come from token(), which sends the framework's login request and waits for
 * its callback, so several tests need the backend to answer.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltevio.airplane.databinding.ActivityMainBinding;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zaltevio.airplane.util.LoginUtil;
import com.zaltevio.airplane.util.LoginUtils;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;
import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {
    /**
     * Matches the shape of createTime in the feedback rows, and is used to build an expiry a set
     * number of days ahead.
     */
    private static final SimpleDateFormat SERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @After
    public void reset() {
        // A static flag that the login dialog test sets; without this reset it would carry into
        // later tests.
        InitPayConfig.QQ_INIT_FLAG = false;
        TestSupport.reset();
    }

    /** A token the backend issued for the account, through the framework's login request. */
    static String token(String account) {
        ReqLoginBean bean = new ReqLoginBean();
        bean.setLoginAccount(account);
        bean.setAppId("airplane");
        // A one-element array lets the anonymous callback hand back its result; the wait below
        // ends once either callback has written.
        String[] token = new String[1];
        RequestLogin.login(bean, new StringCallback() {
            public void onError(Call call, Exception e, int id) {
                // An error still fills the slot, so the wait ends and the error text reaches the
                // caller.
                token[0] = "error " + e;
            }

            public void onResponse(String response, int id) {
                // Keeps just the hex string under "data"; replaceAll returns a body that does not
                // match unchanged.
                token[0] = response.replaceAll(".*\"data\":\"([0-9a-f]+)\".*", "$1");
            }
        });
        waitFor(() -> token[0] != null);
        return token[0];
    }

    @Test
    public void successIsCodeZeroOnly() {
        // Only code "0" counts: empty, null, non-JSON and code "1" all fail.
        assertFalse(ResponseUtils.isSuccess(""));
        assertFalse(ResponseUtils.isSuccess(null));
        assertFalse(ResponseUtils.isSuccess("<html>"));
        assertFalse(ResponseUtils.isSuccess("{\"code\":\"1\"}"));
        assertTrue(ResponseUtils.isSuccess("{\"code\":\"0\"}"));
    }

    @Test
    public void updateLoginKeepsAKnownUserAndLogsOutOtherwise() throws Exception {
        ResponseUtils.setUserToken(token("13800000001"));
        ResponseUtils.updateLogin();
        waitFor(() -> "13800000001".equals(ResponseUtils.getUserName()));
        // The refreshed account comes back as VIP and logged in.
        assertTrue(ResponseUtils.isVipUser());
        assertTrue(ResponseUtils.isLogin());

        // A token the backend does not know logs the user out and drops VIP.
        ResponseUtils.setUserToken("unknown");
        ResponseUtils.updateLogin();
        waitFor(() -> !ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());

        ResponseUtils.setUserToken(token("13800000001"));
        // Even a valid token logs out when the backend cannot be reached.
        TestSupport.unreachable();
        ResponseUtils.updateLogin();
        waitFor(() -> !ResponseUtils.isLogin());
    }

    @Test
    public void loginUtilsKeepItsOwnStateAsWritten() {
        LoginUtils.setUserToken(token("13800000001"));
        // Setting a token is enough for isLogin, before any refresh.
        assertTrue(LoginUtils.isLogin());
        LoginUtils.updateLogin();
        waitFor(LoginUtils::isUserDataUpdate);
        assertTrue(LoginUtils.isVipUser());
        assertFalse(LoginUtils.getExpiresDate("yyyy").isEmpty());

        LoginUtils.setUserToken("unknown");
        // Clearing the update flag first shows that the failed refresh sets it again.
        LoginUtils.clearUserDataUpdate();
        LoginUtils.updateLogin();
        waitFor(() -> !LoginUtils.isLogin());
        assertFalse(LoginUtils.isVipUser());
        assertEquals("", LoginUtils.getExpiresDate("yyyy"));
        assertTrue(LoginUtils.isUserDataUpdate());
    }

    private static JsonObject json(ReqLoginBean bean) {
        return new Gson().toJsonTree(bean).getAsJsonObject();
    }

    @Test
    public void profileRulesSexVipAndDaysLeft() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", "u1");
        // Each pair is a gender value and the sex code it maps to; with no gender at all the code
        // is 2, as checked below.
        String[][] sexes = {{"男", "0"}, {"女", "1"}, {"未知", "2"}};
        for (String[] sex : sexes) {
            map.put("gender", sex[0]);
            // The second argument becomes accountType and uid becomes loginAccount, as the checks
            // below show.
            assertEquals(sex[1], json(ResponseUtils.buildLoginBean(map, "3")).get("sex").getAsString());
        }
        map.remove("gender");
        JsonObject bean = json(ResponseUtils.buildLoginBean(map, "2"));
        assertEquals("2", bean.get("sex").getAsString());
        assertEquals("u1", bean.get("loginAccount").getAsString());
        assertEquals("2", bean.get("accountType").getAsString());

        // No expiry and an unparseable one both give "0"; an expiry ten days ahead, 10 × 86400000
        // ms from now, gives "10".
        assertEquals("0", ResponseUtils.getExpiresDateDays());
        ResponseUtils.setExpiresDate("soon");
        assertEquals("0", ResponseUtils.getExpiresDateDays());
        ResponseUtils.setExpiresDate(SERVER.format(new Date(System.currentTimeMillis() + 10 * 86400000L)));
        assertEquals("10", ResponseUtils.getExpiresDateDays());

        // Only user type "1" is VIP; the empty string, "0", "2" and "vip" are not.
        for (String type : new String[]{"", "0", "2", "vip"}) {
            ResponseUtils.setUserType(type);
            assertFalse(ResponseUtils.isVipUser());
        }
        ResponseUtils.setUserType("1");
        ResponseUtils.setUserName("n");
        ResponseUtils.setUserToken("t");
        assertTrue(ResponseUtils.isVipUser());
        // Logging out ends the login and clears VIP and the expiry, but the user name stays.
        ResponseUtils.loginOut();
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
        assertEquals("", ResponseUtils.getExpiresDate("yyyy"));
        assertEquals("n", ResponseUtils.getUserName());
    }

    @Test
    public void aSuccessWithoutUserDataChangesNothing() throws Exception {
        // The backend answers success with no user data at all.
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.singletonMap("/api/user/get", "{\"code\":\"0\"}"));
        ResponseUtils.setUserToken("t1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the "mine" page asks when it shows, the main screen when the login screen hands back a token
        ((ActivityMainBinding) main.dataBinding).pager.setCurrentItem(2);
        // Hands the main screen a token as a login screen would; -1 is Activity.RESULT_OK and the
        // token travels under resultKey.
        ReflectionHelpers.callInstanceMethod(main, "onActivityResult", ClassParameter.from(int.class, 2457),
                ClassParameter.from(int.class, -1), ClassParameter.from(Intent.class, new Intent().putExtra("resultKey", "t1")));
        // Three user requests are expected: one from creating the main screen, as MainTest shows,
        // one from the mine page and one from the handed-back token.
        waitFor(() -> proxy.paths.stream().filter(p -> p.startsWith("/api/user/get ")).count() == 3);
        TestSupport.run(500);
        // None of the empty answers logged the user out.
        assertTrue(ResponseUtils.isLogin());
    }

    @Test
    public void loginDialogOffersTheInitialisedWaysAndTheTokenFillsTheProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PromptDialog prompt = new PromptDialog(main);
        RespUserInfoBean.UserInfo[] user = new RespUserInfoBean.UserInfo[1];
        String[] error = new String[1];
        // The listener stores whichever result arrives, so the waits below can poll the arrays.
        LoginUtil.DataInfoListener listener = new LoginUtil.DataInfoListener() {
            public void success(RespUserInfoBean.UserInfo data) {
                user[0] = data;
            }

            public void error(String msg) {
                error[0] = msg;
            }
        };
        // a third-party authorization the backend refuses (no account in it)
        LoginUtil.toLogin(main, null, prompt, listener);
        // Calls the static listener's onComplete directly, skipping the real third-party flow.
        ReflectionHelpers.<UMAuthListener>getStaticField(LoginUtil.class, "umAuthListener").onComplete(SHARE_MEDIA.QQ, 0, new HashMap<>());
        waitFor(() -> error[0] != null);
        assertFalse(ResponseUtils.isLogin());

        // With the flag set the dialog offers two ways; the second, at position 1, ends in the
        // toast checked below.
        InitPayConfig.QQ_INIT_FLAG = true;
        LoginUtil.toLogin(main, null, prompt, listener);
        ListView ways = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(2, ways.getCount());
        // No view is needed; the other arguments are position 1 and id 1.
        ways.performItemClick(null, 1, 1);
        assertEquals("请先安装QQ!", ShadowToast.getTextOfLatestToast());

        LoginUtil.toLogin(main, null, prompt, listener);
        ways = ShadowAlertDialog.getLatestAlertDialog().getListView();
        ways.performItemClick(null, 0, 0);
        String token = MyTest.logIn("13900000002");
        ReflectionHelpers.callInstanceMethod(main, "onActivityResult", ClassParameter.from(int.class, 2457),
                ClassParameter.from(int.class, -1), ClassParameter.from(Intent.class, new Intent().putExtra("resultKey", token)));
        // user_type "0" appearing in preferences marks the profile as fetched for this token, a
        // non-VIP account.
        waitFor(() -> "0".equals(SPUtils.getInstance().getString("user_type")));
        assertEquals(token, ResponseUtils.getUserToken());

        LoginUtil.getUserInfo(listener);
        waitFor(() -> user[0] != null);
        assertEquals("13900000002", user[0].getUserName());
        // logged in: no dialog
        ShadowAlertDialog.reset();
        LoginUtil.toLogin(main, null, prompt, listener);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * Robolectric tests that drive the "my" tab, the settings screen, the start screen's agreement
 * links and a user reply that arrives after its screen has closed. Each test builds an activity,
 * taps its views and follows each started screen through TestSupport.next, which takes the next
 * intent the app started, checks its class and builds it. waitFor runs the main looper until views
 * that depend on network replies have settled. After each test, reset clears the proxy route and
 * the stored preferences, so a token or switch set by one test does not carry into the next. logIn
 * is also used by VipTest.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.first;
import static com.zaltevio.airplane.TestSupport.next;
import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.airplane.databinding.ActivityMainBinding;
import com.zaltevio.airplane.databinding.ActivitySetUpBinding;
import com.zaltevio.airplane.databinding.ActivityWebBinding;
import com.zaltevio.airplane.databinding.FragmentMyBinding;
import com.zaltevio.airplane.ui.activity.AboutUsActivity;
import com.zaltevio.airplane.ui.activity.FrequentlyActivity;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zaltevio.airplane.ui.activity.SetUpActivity;
import com.zaltevio.airplane.ui.activity.StartActivity;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.ui.activity.WebActivity;
import com.zaltevio.airplane.ui.activity.XieYiActivity;
import com.zaltevio.airplane.ui.fragment.MyFragment;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyTest {
    /**
     * Base URL of the configured web pages; tests append a file name such as faq.html and compare
     * the result with the URL a screen loaded.
     */
    static final String PAGES = "https://app.airplane.example/pages/";
    /**
     * JSON a Proxy returns for /api/user/get. The userName "u9" lets a test see that the reply was
     * handled by waiting until ResponseUtils.getUserName returns it.
     */
    static final String USER = "{\"code\":\"0\",\"data\":{\"userName\":\"u9\",\"userType\":\"0\",\"endDate\":\"\",\"avatar\":\"\"}}";

    @After
    public void reset() {
        TestSupport.reset();
    }

    /** The login screen as a user fills it in: an empty phone keeps it; the token it returns. */
    static String logIn(String phone) {
        // The login screen must be the next activity the app started; next fails if another class
        // was started or none was started within 10 s.
        Activity login = next(LoginBaseActivity.class);
        Button button = first(login.getWindow().getDecorView(), Button.class);
        // The first tap happens with the phone field still empty, so the screen has to show the
        // toast and stay open.
        button.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        first(login.getWindow().getDecorView(), EditText.class).setText(phone);
        button.performClick();
        // Login finishes asynchronously, so the looper is run until the screen finishes rather
        // than checked at once.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The token comes back under "resultKey"; callers hand it to onActivityResult or
        // ResponseUtils.setUserToken.
        return shadowOf(login).getResultIntent().getStringExtra("resultKey");
    }

    @Test
    public void myTabShowsContactsLogsInAndOpensItsEntries() {
        // The switch is stored before MainActivity is built, since the VIP card is expected to be
        // visible further on.
        SPUtils.getInstance().put("app.pay.switch", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments attach through the looper, so the tab's views may not exist right after setup.
        waitFor(() -> main.findViewById(R.id.tv_qq) != null);
        MyFragment my = null;
        // Keeps the last MyFragment found; if none is attached, my stays null and reading
        // dataBinding below throws NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                my = (MyFragment) fragment;
            }
        }
        FragmentMyBinding b = (FragmentMyBinding) my.dataBinding;
        assertEquals("登录/注册", b.tvUserName.getText().toString());
        // The QQ number, email and FAQ entry fill in only after replies arrive, so all three are
        // awaited together.
        waitFor(() -> b.tvQq.getText().toString().equals("800100200")
                && b.tvEmail.getText().toString().equals("service@airplane.example")
                && b.tvCjwt.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.cvToVip.getVisibility());

        b.llLogin.performClick();
        String token = logIn("13800000001");
        // The login result is delivered to the fragment by hand, with request code 2457 and the
        // token under the same key logIn read it from.
        my.onActivityResult(2457, Activity.RESULT_OK, new Intent().putExtra("resultKey", token));
        waitFor(() -> b.tvUserName.getText().toString().equals("13800000001"));
        // The pattern accepts either 364 or 365 remaining days, so either result of the day count
        // passes.
        assertTrue(b.tvShengTime.getText().toString().matches("你的会员还剩36[45]天"));
        // The icon is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_vip_s, shadowOf(b.ivVipTip.getDrawable()).getCreatedFromResId());

        b.tvCjwt.performClick();
        FrequentlyActivity faq = next(FrequentlyActivity.class);
        assertEquals(PAGES + "faq.html", shadowOf((WebView) faq.findViewById(R.id.web_common_view)).getLastLoadedUrl());
        b.ivSetup.performClick();
        next(SetUpActivity.class);
        b.cvToVip.performClick();
        next(VipActivity.class);
        // a VIP reaches the WeChat service page
        b.tvZskf.performClick();
        // This entry starts its activity through the application, so the intent is read from the
        // application's shadow; its data string is the page URL.
        waitFor(() -> shadowOf(TestSupport.app()).peekNextStartedActivity() != null);
        assertEquals(PAGES + "service.html", shadowOf(TestSupport.app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aUserReplyAfterTheScreenClosedShowsNothing() throws Exception {
        // Only /api/user/get is answered; every other path gets a 404.
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.singletonMap("/api/user/get", USER));
        // Holding the path keeps each matching request waiting inside dispatch, so the screen can
        // be destroyed before a reply arrives.
        proxy.held = "/api/user/get";
        ResponseUtils.setUserToken("t1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ActivityMainBinding) main.get().dataBinding).pager.setCurrentItem(2);
        // Recorded entries begin with the path followed by a space, so the prefix matches this
        // path only; the test waits for two such requests.
        waitFor(() -> proxy.paths.stream().filter(p -> p.startsWith("/api/user/get ")).count() == 2);
        main.pause().stop().destroy();
        // Releasing the hold lets the held replies arrive after the activity is destroyed.
        proxy.held = null;
        waitFor(() -> "u9".equals(ResponseUtils.getUserName()));
        // The looper runs 500 ms more so that any work posted by the late reply runs; the test
        // passes if none of it throws.
        TestSupport.run(500);
    }

    @Test
    public void settingsReachAboutAndAgreementAndLogOut() {
        // A stored token makes the settings screen show the logout entry.
        ResponseUtils.setUserToken("t1");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        ActivitySetUpBinding b = (ActivitySetUpBinding) setUp.dataBinding;
        b.rlAbout.performClick();
        next(AboutUsActivity.class);
        b.rlXieyi.performClick();
        XieYiActivity agreement = next(XieYiActivity.class);
        assertTrue(agreement.getString(R.string.agreement_text).length() > 100);
        assertEquals(View.VISIBLE, b.tvLogout.getVisibility());
        b.tvLogout.performClick();
        // Logging out must clear the login state and close the settings screen.
        assertFalse(ResponseUtils.isLogin());
        assertTrue(setUp.isFinishing());
        // A settings screen built after logout, with no token left, must hide the logout entry.
        ActivitySetUpBinding out = (ActivitySetUpBinding) Robolectric.buildActivity(SetUpActivity.class).setup().get().dataBinding;
        assertEquals(View.GONE, out.tvLogout.getVisibility());
    }

    @Test
    public void agreementLinksShowTheirConfiguredPages() {
        // With the agreement not yet stored for this test's app, the start screen shows its
        // consent dialog.
        Robolectric.buildActivity(StartActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] expected = {{"用户协议", "protocol.html"}, {"隐私政策", "privacy.html"}};
        // The loop reads links[0] and links[1], so the dialog text must hold at least two
        // clickable spans, in the order listed in expected.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            ActivityWebBinding b = (ActivityWebBinding) next(WebActivity.class).dataBinding;
            assertEquals(expected[i][0], b.tvWebBlackMidTitle.getText().toString());
            // The WebView is added to the container after the screen is created, so the test waits
            // for a child before looking for it.
            waitFor(() -> b.ll.getChildCount() > 0);
            assertEquals(PAGES + expected[i][1], shadowOf(first(b.ll, WebView.class)).getLastLoadedUrl());
        }
    }
}

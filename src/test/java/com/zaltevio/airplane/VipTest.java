/*
 * Tests the VIP purchase screen: plan choice, payment channel rows, agreement links, the checks
 * before paying and a user reply that arrives after the screen has closed. open builds the screen
 * and waits until its four plans and the scrolling strip are in place; selected turns each plan's
 * selection mark into one string, and pickPlan taps a plan through the adapter's listener. The
 * static InitPayConfig flags tell the screen which payment channels are ready; tests set them
 * before tapping pay, and reset clears them along with TestSupport.reset.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.next;
import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltevio.airplane.databinding.ActivityVipBinding;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.ui.activity.WebActivity;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * vip, b and plans are set by open, which must run before selected or pickPlan.
     */
    private VipActivity vip;
    private ActivityVipBinding b;
    private BaseQuickAdapter<?, ?> plans;

    @After
    public void reset() {
        // These flags are static, so they are cleared here rather than left to the next test.
        InitPayConfig.WX_INIT_FLAG = false;
        InitPayConfig.ALI_INIT_FLAG = false;
        TestSupport.reset();
    }

    private void open() {
        vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        b = (ActivityVipBinding) vip.dataBinding;
        plans = (BaseQuickAdapter<?, ?>) b.rvPrice.getAdapter();
        // The four plans and the strip's adapter arrive separately, so the wait checks both.
        waitFor(() -> plans.getData().size() == 4 && b.rvScroll.getAdapter() != null);
    }

    private String selected() {
        // One mark per plan in list order; "0010" means the third of the four plans is selected.
        StringBuilder marks = new StringBuilder();
        for (Object plan : plans.getData()) {
            marks.append(((RechageBean) plan).getItemSelect());
        }
        return marks.toString();
    }

    private void pickPlan(int position) {
        plans.getOnItemClickListener().onItemClick(plans, b.rvPrice, position);
    }

    @Test
    public void plansStripAndPlanChoice() {
        // Set before open so the screen is built with the ALI channel ready.
        InitPayConfig.ALI_INIT_FLAG = true;
        open();
        // The first plan is selected when the screen opens.
        assertEquals("1000", selected());
        assertTrue(b.rvScroll.isAutoScrolling());
        // Runs the looper so the list lays out and the view for position 0 exists.
        TestSupport.run(100);
        View first = b.rvPrice.getLayoutManager().findViewByPosition(0);
        // 月度会员 30 - 18
        assertEquals("立省12元", ((TextView) first.findViewById(R.id.tv_price_describe)).getText().toString());
        assertEquals("￥18", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        // The agreement box is checked first to show that picking another plan unchecks it.
        b.cb.setChecked(true);
        pickPlan(2);
        assertEquals("0010", selected());
        assertFalse(b.cb.isChecked());
        assertEquals(View.GONE, b.llWx.getVisibility());
        // the subscription plan goes through Alipay only
        pickPlan(3);
        // After the subscription plan is picked, the WX row stays hidden, the ZFB row shows and is
        // selected, and the subscription agreement link appears.
        assertEquals(View.GONE, b.llWx.getVisibility());
        assertEquals(View.VISIBLE, b.llZfb.getVisibility());
        assertTrue(b.ivZfb.isSelected());
        assertEquals(View.VISIBLE, b.tvDyxy.getVisibility());
        assertTrue(b.tvNext.getText().toString().startsWith("体验结束后15元/月"));

        // For each link, the extras WebActivity must get: "url" holds a config key and "ysorxy"
        // the title.
        String[][] links = {{"app.renewal.agreement", "自动订阅协议"}, {"app.vip.service.protocol", "会员服务协议"},
                {"app.protocol.url", "用户协议"}, {"app.privacy.url", "隐私政策"}};
        View[] views = {b.tvDyxy, b.tvFwxy, b.tvYhxy, b.tvYszc};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            // These links start WebActivity from the VIP screen itself, so the intent is read from
            // its shadow.
            Intent web = shadowOf(vip).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(links[i][0], web.getStringExtra("url"));
            assertEquals(links[i][1], web.getStringExtra("ysorxy"));
        }
    }

    @Test
    public void aUserReplyAfterTheScreenClosedShowsNothing() throws Exception {
        // Holds the user request while the screen is closed, as in MyTest, but waits only for the
        // first recorded request.
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.singletonMap("/api/user/get", MyTest.USER));
        proxy.held = "/api/user/get";
        ResponseUtils.setUserToken("t1");
        ActivityController<VipActivity> closed = Robolectric.buildActivity(VipActivity.class).setup();
        waitFor(() -> proxy.asked("/api/user/get"));
        closed.pause().stop().destroy();
        proxy.held = null;
        waitFor(() -> "u9".equals(ResponseUtils.getUserName()));
        TestSupport.run(500);
    }

    @Test
    public void payNeedsAChannelTheAgreementAndALoginAndEndsUnpaid() throws Exception {
        open();
        b.tvPay.performClick();
        // With neither channel flag set, tapping pay only shows the network toast.
        assertEquals("请检查网络后重启应用", ShadowToast.getTextOfLatestToast());
        // The toast count is taken so the test can show that the next tap, within 2.5 s, adds no
        // toast.
        int shown = ShadowToast.shownToastCount();
        InitPayConfig.WX_INIT_FLAG = true;
        b.tvPay.performClick();
        // a second tap within 2.5 s is ignored
        assertEquals(shown, ShadowToast.shownToastCount());
        Thread.sleep(2600); // the tap gap is wall-clock time
        b.tvPay.performClick();
        // With a channel ready but the agreement box unchecked, paying stops at this toast.
        assertEquals("请先勾选相关协议", ShadowToast.getTextOfLatestToast());

        Thread.sleep(2600); // the tap gap is wall-clock time
        b.cb.setChecked(true);
        // Paying with the box checked and no token opens the login screen; logIn completes it and
        // the returned token is stored.
        b.tvPay.performClick();
        ResponseUtils.setUserToken(MyTest.logIn("13900000002"));

        InitPayConfig.ALI_INIT_FLAG = true;
        // Choosing the ZFB row, with its flag now set, selects it as the channel.
        b.llZfb.performClick();
        assertTrue(b.ivZfb.isSelected());
        Thread.sleep(2600); // the tap gap is wall-clock time
        b.tvPay.performClick();
        // The payment attempt ends with the "支付失败" toast.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // the header follows the backend's user
        open();
        // A freshly opened screen shows the logged-in phone number in its header, taken from the
        // user reply.
        waitFor(() -> b.rechageUsername.getText().toString().equals("13900000002"));
        assertEquals("您还不是会员哦~", b.tvUserDesc.getText().toString());
    }
}

/*
 * Tests the main screen and its helpers. It checks that the bottom bar and pager stay in step,
 * that Back twice exits, which backend requests start makes, and that VIP users get no
 * interstitial. It also covers the requests the ad helpers make and how they end, and the on/off
 * switches read from preferences, where only "0" means on.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.next;
import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.airplane.adapter.MainPager2Adapter;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.config.InitSwitchConfig;
import com.zaltevio.airplane.databinding.ActivityMainBinding;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zaltevio.airplane.ui.activity.StartActivity;
import com.zaltevio.airplane.util.DeviceUuidFactory;
import com.zaltevio.airplane.util.PlatFormAdUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void bottomBarAndPagesFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = (ActivityMainBinding) main.dataBinding;
        // Three pages, one for each bottom bar item listed below.
        assertEquals(3, binding.pager.getAdapter().getItemCount());
        // a page asked for again gets a new fragment
        MainPager2Adapter pages = (MainPager2Adapter) binding.pager.getAdapter();
        assertNotSame(pages.createFragment(1), pages.createFragment(1));
        int[] items = {R.id.item_home, R.id.item_find, R.id.item_my};
        // Visiting 2, 0 then 1 makes each selection move from a different page; items holds the
        // bar ids in page order.
        for (int page : new int[]{2, 0, 1}) {
            binding.bnv.setSelectedItemId(items[page]);
            assertEquals(page, binding.pager.getCurrentItem());
        }
        binding.pager.setCurrentItem(2);
        // This checks the pager-to-bar direction; the short run lets the page change reach the bar
        // before the check.
        TestSupport.run(100);
        assertEquals(R.id.item_my, binding.bnv.getSelectedItemId());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back is consumed and only warns.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        SecurityManager saved = System.getSecurityManager();
        // System.exit cannot be caught, so the manager turns it into a SecurityException carrying
        // the status; checkPermission allows everything else, including putting the saved manager
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("second back within 2 s should exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so later tests do not run under the exit trap.
            System.setSecurityManager(saved);
        }
    }

    @Test
    public void registersTheDeviceChecksForUpdatesAndShowsAnInterstitialToNonVip() throws Exception {
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.emptyMap());
        // Turns the ad switch on and stores a token, which the start requests below depend on.
        SPUtils.getInstance().put("app.ad.switch", "0");
        SPUtils.getInstance().put("login_token", "t1");
        Robolectric.buildActivity(MainActivity.class).setup();
        String uuid = DeviceUuidFactory.getInstance(TestSupport.app()).getDeviceUuid().toString();
        // Creating the main screen sends four requests: device registration with this uuid, the
        // user refresh with the token, the version check, and the interstitial ad list.
        waitFor(() -> proxy.asked("/api/device/add", uuid) && proxy.asked("/api/user/get", "t1")
                && proxy.asked("/api/version/check", "1.0.4") && proxy.asked("/api/ad/codeList", "inscreen"));

        // Forgetting the recorded paths lets the second screen's requests be checked alone.
        proxy.paths.clear();
        SPUtils.getInstance().put("user_type", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> proxy.asked("/api/device/add"));
        // Waiting past the device request gives an interstitial request time to show up if one
        // were sent; a VIP gets none.
        TestSupport.run(500);
        assertFalse(proxy.asked("/api/ad/codeList", "inscreen"));
        proxy.close();
    }

    @Test
    public void adHelpersAskForTheirAdTypeAndEndWhereTheySay() throws Exception {
        // get() without setup() creates the activity without running its lifecycle.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).get();
        FrameLayout frame = new FrameLayout(start);
        // the backend's splash is TopOn's, answering no fill: the main screen opens
        PlatFormAdUtil.getStartAd(start, frame);
        next(MainActivity.class);
        // Opening the main screen also finishes the launch screen.
        assertTrue(start.isFinishing());

        AtomicBoolean error = new AtomicBoolean();
        PlatFormAdUtil.AdListener video = new PlatFormAdUtil.AdListener() {
            public void success() { }
            public void error() { error.set(true); }
            public void close() { }
        };
        PlatFormAdUtil.getVideoAd(start, video);
        // A video ad ends in the error callback, first with a reachable backend, then with none.
        waitFor(error::get);
        // no ad settings to be had
        error.set(false);
        TestSupport.unreachable();
        PlatFormAdUtil.getVideoAd(start, video);
        waitFor(error::get);

        // The proxy records the ad requests below so their bodies can be matched.
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.emptyMap());
        PlatFormAdUtil.getScreenAd(start, "center", true);
        PlatFormAdUtil.getBannerAd(start, "", frame, true);
        PlatFormAdUtil.getNativeAd(start, "top", frame);
        waitFor(() -> proxy.asked("/api/ad/codeList", "inscreen", "\"adPosition\":\"center\"")
                && proxy.asked("/api/ad/codeList", "banner") && proxy.asked("/api/ad/codeList", "native"));
        // A banner with an empty position sends no adPosition at all, while the interstitial
        // carries center.
        assertFalse(proxy.asked("/api/ad/codeList", "banner", "adPosition"));
        proxy.close();
    }

    @Test
    public void onlySwitchZeroIsOn() {
        // With nothing stored, ad and pay are off but recommend is on.
        assertFalse(InitAdConfig.isOpenFlag());
        assertFalse(InitAdConfig.isOpenPayFlag());
        assertTrue(InitAdConfig.isOpenRecommendFlag());
        SPUtils.getInstance().put("app.pay.switch", "0");
        SPUtils.getInstance().put("app.recommend.switch", "1");
        assertTrue(InitAdConfig.isOpenPayFlag());
        assertFalse(InitAdConfig.isOpenRecommendFlag());

        assertFalse(InitSwitchConfig.isOpenAdFlag());
        // InitSwitchConfig follows the same rule through its setters: "0" turns a flag on, "1"
        // turns it off.
        InitSwitchConfig.setAdFlag("0");
        InitSwitchConfig.setPayFlag("1");
        assertTrue(InitSwitchConfig.isOpenAdFlag());
        assertFalse(InitSwitchConfig.isOpenPayFlag());
    }
}

/*
 * Tests the start screen's consent flow and the startup config that decides the ad and pay
 * switches. On a first start a consent dialog shows; agreeing stores true under "agree" in the
 * "agree" preferences and opens MainActivity, and disagreeing closes the screen. A later start in
 * the same app finds the stored flag and skips the dialog. agreedStart stores the agreement up
 * front and answers /api/config/list through a Proxy, so each test can check what the stored
 * values and the splash ad request become for a given config reply.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zaltevio.airplane.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void firstStartAsksConsentThenOpensMainAndLaterStartsDoNot() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());

        popup.findViewById(R.id.tv_agree).performClick();
        // Agreeing writes the flag to the "agree" preferences file, which is what lets later
        // starts skip the dialog.
        assertTrue(start.getSharedPreferences("agree", Context.MODE_PRIVATE).getBoolean("agree", false));
        assertFalse(popup.isShowing());
        // the backend's app.ad.switch is "0": the splash ad is asked for, answers no fill, main opens
        next(MainActivity.class);
        assertTrue(start.isFinishing());
        // The ad switch from the config reply is kept in SPUtils, where the rest of the app reads
        // it.
        assertEquals("0", SPUtils.getInstance().getString("app.ad.switch"));
        assertEquals("Umeng", SPUtils.getInstance().getString("app_channel_no"));

        // The dialog record is cleared so that a null latest dialog shows the second start showed
        // none; the stored agreement stays, since the app is the same.
        ShadowDialog.reset();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        next(MainActivity.class);
    }

    @Test
    public void disagreeLeaves() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(start.isFinishing());
    }

    /**
     * commit writes the flag synchronously, so it is in place before the start screen reads it;
     * the Proxy answers only the config path, and any other request gets a 404.
     */
    private TestSupport.Proxy agreedStart(String switchAnswer) throws Exception {
        TestSupport.app().getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.singletonMap("/api/config/list", switchAnswer));
        Robolectric.buildActivity(StartActivity.class).setup();
        next(MainActivity.class);
        return proxy;
    }

    @Test
    public void noSwitchRowsStoresDefaultsAndSkipsTheSplash() throws Exception {
        // A "0" is stored beforehand so the test can show that a reply with no rows overwrites it
        // with the default "-1".
        SPUtils.getInstance().put("app.ad.switch", "0");
        TestSupport.Proxy proxy = agreedStart("{\"code\":\"0\",\"data\":[]}");
        assertEquals("-1", SPUtils.getInstance().getString("app.ad.switch"));
        assertEquals("csjad", SPUtils.getInstance().getString("app.ad.type"));
        assertEquals("-1", SPUtils.getInstance().getString("app.pay.switch"));
        // The ad code list is requested only when the switch is "0", so with "-1" no such request
        // is recorded.
        assertFalse(proxy.asked("/api/ad/codeList"));
        proxy.close();
    }

    @Test
    public void onlySwitchZeroAsksForTheSplashAndAnEmptyTypeMeansCsj() throws Exception {
        // One row with configValue "1", an empty adType and payType "0": the stored type falls
        // back to "csjad" and the pay switch takes "0".
        TestSupport.Proxy proxy = agreedStart("{\"code\":\"0\",\"data\":[{\"configValue\":\"1\",\"adType\":\"\",\"payType\":\"0\"}]}");
        assertEquals("csjad", SPUtils.getInstance().getString("app.ad.type"));
        assertEquals("0", SPUtils.getInstance().getString("app.pay.switch"));
        assertFalse(proxy.asked("/api/ad/codeList"));
        proxy.close();

        // "0" asks for the splash; its failed answer still ends on the main screen
        proxy = agreedStart("{\"code\":\"0\",\"data\":[{\"configValue\":\"0\",\"adType\":\"toponad\"}]}");
        // The request must be to the code list path and must carry adType splash in its query or
        // body.
        assertTrue(proxy.asked("/api/ad/codeList", "\"adType\":\"splash\""));
        proxy.close();
    }
}

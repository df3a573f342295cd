/*
 * Tests the step-by-step teaching screen and the video player. TeachActivity, given a "position"
 * extra, shows a list of pictures; the arrows move a "k/n" counter one step at a time, show a
 * toast at either end and change their icons at the bounds. PlayVideoActivity gets a row built
 * from JSON as its "bean" extra and a "top_position" extra. It lists rows of a category picked by
 * top_position, resolves a row with author bilibili to a playable URL, plays another row when it
 * is tapped and loads more rows on request. playing reads the URL the player view holds, which
 * lets the tests check what is being played.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zaltevio.airplane.bean.AirPlaneBean;
import com.zaltevio.airplane.bean.VideoResponse;
import com.zaltevio.airplane.databinding.ActivityPlayVideoBinding;
import com.zaltevio.airplane.databinding.ActivityTeachBinding;
import com.zaltevio.airplane.ui.activity.PlayVideoActivity;
import com.zaltevio.airplane.ui.activity.TeachActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TeachPlayerTest {

    @After
    public void reset() {
        TestSupport.reset();
    }

    private static String toastText() {
        // Reads the message from the first TextView inside the latest toast's view.
        return TestSupport.first(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString();
    }

    private static int icon(ImageView view) {
        // Identifies an icon by the resource id its drawable was created from, since drawables
        // cannot be compared directly.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stepsWalkOneByOneWithinTheirBounds() {
        // Position 1 selects the picture set whose first name starts with basic_dart.
        Intent intent = new Intent(TestSupport.app(), TeachActivity.class).putExtra("position", 1);
        ActivityTeachBinding b = (ActivityTeachBinding) Robolectric.buildActivity(TeachActivity.class, intent).setup().get().dataBinding;
        BaseQuickAdapter<?, ?> pictures = (BaseQuickAdapter<?, ?>) b.rv.getAdapter();
        int n = pictures.getData().size();
        assertTrue(((AirPlaneBean.SubListBean) pictures.getData().get(0)).getName().startsWith("basic_dart"));
        assertEquals("1/" + n, b.tvNumProgress.getText().toString());
        assertEquals(View.VISIBLE, b.llEdit.getVisibility());

        // At the first step, going back only shows the toast; the counter stays at 1.
        b.ivLeft.performClick();
        assertEquals("已经是第一步了", toastText());
        assertEquals("1/" + n, b.tvNumProgress.getText().toString());
        // n - 1 taps move from the first step to the last; with n = 5, four taps take the counter
        // from 1/5 to 5/5.
        for (int i = 1; i < n; i++) {
            b.ivRight.performClick();
        }
        assertEquals(n + "/" + n, b.tvNumProgress.getText().toString());
        // At the last step the right arrow shows right_step_m and the left arrow left_step_s.
        assertEquals(R.drawable.right_step_m, icon(b.ivRight));
        assertEquals(R.drawable.left_step_s, icon(b.ivLeft));
        b.ivRight.performClick();
        assertEquals("已经是最后一步了", toastText());
        assertEquals(n + "/" + n, b.tvNumProgress.getText().toString());

        // One step back from the end puts the right arrow back to right_step_s.
        b.ivLeft.performClick();
        assertEquals((n - 1) + "/" + n, b.tvNumProgress.getText().toString());
        assertEquals(R.drawable.right_step_s, icon(b.ivRight));
    }

    private static PlayVideoActivity play(String row, int topPosition) {
        // The row JSON is parsed with Gson into VideoResponse.Row and passed as the "bean" extra,
        // next to the category index.
        Intent intent = new Intent(TestSupport.app(), PlayVideoActivity.class)
                .putExtra("bean", new Gson().fromJson(row, VideoResponse.Row.class))
                .putExtra("top_position", topPosition);
        return Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
    }

    private static String playing(ActivityPlayVideoBinding b) {
        // The player's private mUrl field holds the URL it was last given; it stays null until a
        // URL is set.
        return ReflectionHelpers.getField(b.dk, "mUrl");
    }

    @Test
    public void playerResolvesBilibiliRowsListsTheCategoryAndSwitchesRows() {
        // A row with author bilibili and a source link, so playing it requires resolving the link
        // first.
        PlayVideoActivity player = play("{\"videoId\":\"3392003\",\"title\":\"T\",\"author\":\"bilibili\","
                + "\"sourceLink\":\"https://videos.example/bili/3392003\"}", 0);
        ActivityPlayVideoBinding b = (ActivityPlayVideoBinding) player.dataBinding;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) b.rv.getAdapter();
        // The first page of the category list holds 10 rows; the spinner is gone once they are
        // shown.
        waitFor(() -> rows.getData().size() == 10);
        assertEquals(View.GONE, b.spinKit.getVisibility());
        assertEquals("T", b.tvCurrentTitle.getText().toString());

        // Tapping play resolves the source link to an mp4 URL and hides the cover image.
        b.rlPlay.performClick();
        waitFor(() -> "https://videos.example/media/3392003.mp4".equals(playing(b)));
        assertEquals(View.GONE, b.ivDkBg.getVisibility());

        VideoResponse.Row first = (VideoResponse.Row) rows.getData().get(0);
        // A listed row is played from its own link directly, and its title replaces the current
        // one.
        rows.getOnItemClickListener().onItemClick(rows, b.rv, 0);
        assertEquals(first.getLink(), playing(b));
        assertEquals(first.getTitle(), b.tvCurrentTitle.getText().toString());

        // Asking for more rows adds a page, taking the list from 10 to 13.
        rows.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> rows.getData().size() == 13);

        // back leaves full screen first, then the screen
        b.dk.startFullScreen();
        // The first back press only leaves full screen; the second one closes the screen.
        player.onBackPressed();
        assertFalse(b.dk.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void eachTopPositionListsItsCategoryAndAFailedListOrAnUnknownBilibiliRowIsAnError() throws Exception {
        // Pairs of top_position and the videoId prefix expected on the first listed row of that
        // category.
        int[][] categories = {{1, 3393}, {2, 3394}, {3, 3395}, {100, 3408}};
        for (int[] c : categories) {
            // A row with only a title is enough to open the player and list the category.
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((ActivityPlayVideoBinding) play("{\"title\":\"T\"}", c[0]).dataBinding).rv.getAdapter();
            waitFor(() -> !rows.getData().isEmpty());
            assertTrue(((VideoResponse.Row) rows.getData().get(0)).getVideoId().startsWith(String.valueOf(c[1])));
        }

        // a list the server can't give: the spinner goes
        new TestSupport.Proxy(Collections.emptyMap());
        // A Proxy with no answers replies 404 to every request, so the list fails and the spinner
        // has to be hidden anyway.
        ActivityPlayVideoBinding failed = (ActivityPlayVideoBinding) play("{\"title\":\"T\"}", 1).dataBinding;
        waitFor(() -> failed.spinKit.getVisibility() == View.GONE);
        // Clears the route so later requests reach the backend directly again.
        TestSupport.direct();

        PlayVideoActivity player = play("{\"videoId\":\"1\",\"author\":\"bilibili\",\"sourceLink\":\"https://videos.example/bili/none\"}", 0);
        // Resolving the "none" link fails, so the player shows "播放地址出错啦" and is never given a URL.
        player.setDataDetail(true);
        waitFor(() -> "播放地址出错啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, playing((ActivityPlayVideoBinding) player.dataBinding));
    }
}

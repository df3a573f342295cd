/*
 * Exercises the home and find tabs of the main screen. It checks which lists load, and which
 * screen a tapped item opens depending on the pay switch and the user type. It also covers how the
 * find list pages and ends, and that pages answered after a tab switch land in their own tab's
 * list. All helpers share one MainActivity, created by the first list() call; started() reads
 * launches from that activity, so list() must run first in each test.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zaltevio.airplane.bean.TopBean;
import com.zaltevio.airplane.bean.VideoResponse;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zaltevio.airplane.ui.activity.PlayVideoActivity;
import com.zaltevio.airplane.ui.activity.TeachActivity;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.ui.fragment.FindFragment;
import com.zaltevio.airplane.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFindTest {
    /**
     * Null until list() first runs, then kept for the rest of the test so every lookup and launch
     * check uses one activity.
     */
    private MainActivity main;

    @After
    public void reset() {
        TestSupport.reset();
    }

    private BaseQuickAdapter<?, ?> list(Class<? extends Fragment> tab, int id) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Fragments attach after setup, so the wait holds until the requested view exists in the
        // activity.
        waitFor(() -> main.findViewById(id) != null);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // The first attached fragment of the requested class supplies the adapter of its
                // RecyclerView with that id; with no such fragment an AssertionError names the
                // class.
                return (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.requireView().findViewById(id)).getAdapter();
            }
        }
        throw new AssertionError(tab);
    }

    private static void tap(BaseQuickAdapter<?, ?> adapter, int position) {
        // Calls the item click listener directly with a throwaway view, so no row has to be laid
        // out; the listener works from the adapter and position alone.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(TestSupport.app()), position);
    }

    private Intent started(Class<?> type) {
        // Each call takes the next recorded launch from the shadow, so consecutive calls check
        // launches in the order they happened; with none left the result is null and the test
        // fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeListsTheFreeVideosAndTheAirplanesAndOpensThem() {
        BaseQuickAdapter<?, ?> free = list(HomeFragment.class, R.id.rv_free);
        waitFor(() -> free.getData().size() == 5);
        tap(free, 1);
        Intent play = started(PlayVideoActivity.class);
        // A free video from home carries 100 as top_position, while the find grid below passes the
        // tab index.
        assertEquals(100, play.getIntExtra("top_position", 0));
        assertEquals(((VideoResponse.Row) free.getData().get(1)).getTitle(), ((VideoResponse.Row) play.getSerializableExtra("bean")).getTitle());

        BaseQuickAdapter<?, ?> planes = list(HomeFragment.class, R.id.rv);
        assertEquals(12, planes.getData().size());
        tap(planes, 3);
        // The position extra is the tapped index, here 3.
        assertEquals(3, started(TeachActivity.class).getIntExtra("position", -1));
        // paid content: with the pay switch on, only a VIP gets the steps
        SPUtils.getInstance().put("app.pay.switch", "0");
        tap(planes, 3);
        started(VipActivity.class);
        // User type 1 is the only value the VIP check accepts, as the login tests show, so the
        // same tap now reaches the steps.
        SPUtils.getInstance().put("user_type", "1");
        tap(planes, 3);
        started(TeachActivity.class);
    }

    @Test
    public void findPagesEachCategoryAndLocksTheLastThree() {
        BaseQuickAdapter<?, ?> videos = list(FindFragment.class, R.id.rv_content);
        // The first page holds 10 of 13 rows; loading more brings the remaining 3 and leaves the
        // module Complete, not yet End.
        waitFor(() -> videos.getData().size() == 10);
        videos.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> videos.getData().size() == 13);
        assertEquals(LoadMoreStatus.Complete, videos.getLoadMoreModule().getLoadMoreStatus());
        // all 13 loaded: no further page is asked for
        videos.getLoadMoreModule().loadMoreToLoading();
        TestSupport.run(100);
        // Asking past the total switches the status to End without adding rows.
        assertEquals(LoadMoreStatus.End, videos.getLoadMoreModule().getLoadMoreStatus());

        BaseQuickAdapter<?, ?> tabs = list(FindFragment.class, R.id.rv_top);
        // The same adapter serves every category, so switching tabs replaces its data.
        BaseQuickAdapter<?, ?> grid = videos;
        assertEquals(4, tabs.getData().size());
        tap(tabs, 1);
        assertTrue(((TopBean) tabs.getData().get(1)).isChecked());
        // Tapping the second tab marks it checked and swaps in its six rows.
        assertEquals(6, grid.getData().size());
        assertTrue(((VideoResponse.Row) grid.getData().get(0)).getVideoId().startsWith("3393"));

        SPUtils.getInstance().put("app.pay.switch", "0");
        // With the pay switch on, a non-VIP tapping the second tab's first video is sent to the
        // VIP screen; the first tab's video below opens even after user_type goes back to 0.
        tap(grid, 0);
        started(VipActivity.class);
        SPUtils.getInstance().put("user_type", "1");
        tap(grid, 0);
        // top_position carries the index of the tab the video came from.
        assertEquals(1, started(PlayVideoActivity.class).getIntExtra("top_position", -1));
        SPUtils.getInstance().put("user_type", "0");
        tap(tabs, 0);
        tap(grid, 0);
        assertEquals(0, started(PlayVideoActivity.class).getIntExtra("top_position", -1));
    }

    @Test
    public void aFailedPageEndsTheList() throws Exception {
        BaseQuickAdapter<?, ?> videos = list(FindFragment.class, R.id.rv_content);
        waitFor(() -> videos.getData().size() == 10);
        // an HTTP error, then no connection
        new TestSupport.Proxy(Collections.emptyMap());
        // With no answer configured the page request fails, and the status ends at End rather than
        // staying in loading.
        videos.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> videos.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // With the backend unreachable, this second failure ends the list the same way, and the 10
        // loaded rows stay untouched.
        TestSupport.unreachable();
        videos.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> videos.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(10, videos.getData().size());
    }

    /** A page of n rows, each with the id, of the total. */
    private static String page(String id, int n, int total) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // A comma goes before every row but the first, so page("c", 1, 1) gives
            // {"code":0,"total":1,"rows":[{"videoId":"c"}]}.
            rows.append(i == 0 ? "" : ",").append("{\"videoId\":\"").append(id).append("\"}");
        }
        return "{\"code\":0,\"total\":" + total + ",\"rows\":[" + rows + "]}";
    }

    private static boolean shows(BaseQuickAdapter<?, ?> grid, String id, int n) {
        // Every row page() builds carries the same id, so the size and first id together tell
        // which tab's page is on show.
        return grid.getData().size() == n && ((VideoResponse.Row) grid.getData().get(0)).getVideoId().equals(id);
    }

    @Test
    public void pagesThatComeAfterATabSwitchStayWithTheirTab() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("category_id=3392", page("a", 10, 30));
        // The first tab has 30 rows in total so it keeps paging; the third tab has a single row.
        answers.put("category_id=3394", page("c", 1, 1));
        TestSupport.Proxy proxy = new TestSupport.Proxy(answers);
        // held is set before the screen exists to a prefix both category keys share, so neither
        // tab's first page is answered until it is narrowed below.
        proxy.held = "category_id=339";
        BaseQuickAdapter<?, ?> grid = list(FindFragment.class, R.id.rv_content);
        BaseQuickAdapter<?, ?> tabs = list(FindFragment.class, R.id.rv_top);
        // FindFragment's private videoList1 is read by reflection; it keeps growing with the first
        // tab's pages even while another tab shows, which the waits below rely on.
        List<?> firstTab = ReflectionHelpers.getField(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment).findFirst().get(), "videoList1");
        // the third tab is chosen before its first page comes, the first tab's page comes after it
        tap(tabs, 2);
        // Narrowing held to the first tab's key lets the third tab's page through while the first
        // tab's stays back.
        proxy.held = "category_id=3392";
        waitFor(() -> shows(grid, "c", 1));
        proxy.held = null;
        waitFor(() -> firstTab.size() == 10);
        // The first tab's late page filled its own list and left the third tab's single row on
        // screen.
        assertTrue(shows(grid, "c", 1));

        // the first tab's second page comes after the third tab is chosen again
        tap(tabs, 0);
        assertTrue(shows(grid, "a", 10));
        // Paging is triggered through the load-more module, so the wait holds until it is enabled
        // for the first tab.
        waitFor(grid.getLoadMoreModule()::isEnableLoadMore);
        proxy.held = "category_id=3392";
        grid.getLoadMoreModule().loadMoreToLoading();
        // The tab switch comes only after the second page has been asked for, so it lands while
        // that page is held.
        waitFor(() -> proxy.asked("/api/video/list", "category_id=3392&page_index=2"));
        tap(tabs, 2);
        proxy.held = null;
        waitFor(() -> firstTab.size() == 20);
        assertTrue(shows(grid, "c", 1));
    }
}

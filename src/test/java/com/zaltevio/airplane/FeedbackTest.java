/*
 * Drives the feedback screen and the feedback history screen under Robolectric. It checks the
 * validation toasts in the order the checks run, and submission through a confirmation dialog that
 * opens the history with the phone masked. It also checks that a draft is kept or dropped when
 * leaving with Back, and how history rows show a reply or an empty list. Every helper call builds
 * a fresh screen and reads it through its public data-binding object.
 */
package com.zaltevio.airplane;

import static com.zaltevio.airplane.TestSupport.next;
import static com.zaltevio.airplane.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltevio.airplane.databinding.ActivityCommitHistoryBinding;
import com.zaltevio.airplane.databinding.ActivityIdeaBinding;
import com.zaltevio.airplane.ui.activity.CommitHistoryActivity;
import com.zaltevio.airplane.ui.activity.IdeaActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void reset() {
        // Runs after every test here, so whatever one test leaves in TestSupport's shared state is
        // cleared before the next.
        TestSupport.reset();
    }

    private static ActivityIdeaBinding idea() {
        // Each call creates and resumes a new IdeaActivity, which is how the draft test checks
        // what a fresh screen restores.
        return (ActivityIdeaBinding) Robolectric.buildActivity(IdeaActivity.class).setup().get().dataBinding;
    }

    private static void answer(int button) {
        // Clicks one button of the most recently shown AlertDialog; button is one of the
        // DialogInterface.BUTTON_* constants.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        TestSupport.run(50);
    }

    private static void submitExpecting(ActivityIdeaBinding b, String toast) {
        b.btnSubmit.performClick();
        // Each expected text differs from the one before it, so a click that raises no new toast
        // leaves the old text in place and fails here.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksInOrderThenStoresTheFeedbackAndShowsItMasked() {
        ActivityIdeaBinding b = idea();
        submitExpecting(b, "请输入反馈信息");
        b.etIdea.setText("飞机总是向左偏");
        submitExpecting(b, "请输入您的联系方式");
        b.etContact.setText("12812345678");
        // Eleven digits are not enough: 12812345678 is refused while 13812345678 below passes.
        submitExpecting(b, "请输入正确的手机格式");
        b.etContact.setText("13812345678");
        b.btnSubmit.performClick();
        // A valid form first asks for confirmation, and the positive answer submits it.
        answer(DialogInterface.BUTTON_POSITIVE);

        CommitHistoryActivity history = next(CommitHistoryActivity.class);
        assertEquals("", b.etIdea.getText().toString());
        RecyclerView list = ((ActivityCommitHistoryBinding) history.dataBinding).rvCommit;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() > 0);
        TestSupport.run(100);
        View row = list.getLayoutManager().findViewByPosition(0);
        // Masking keeps the first three and last four digits, so 13812345678 becomes 138****5678.
        assertEquals("138****5678", ((TextView) row.findViewById(R.id.tv_user_phone)).getText().toString());
        assertEquals("飞机总是向左偏", ((TextView) row.findViewById(R.id.tv_user_say)).getText().toString());
        // With no reply the reply block is gone; the history test below shows it visible when a
        // reply exists.
        assertEquals(View.GONE, row.findViewById(R.id.rl_hf).getVisibility());
    }

    @Test
    public void aDraftIsKeptOnBackAndRestoredOrDiscardedOnCancel() {
        ActivityIdeaBinding b = idea();
        // The spaces around the draft are trimmed away when it is restored below.
        b.etIdea.setText(" 草稿 ");
        b.etContact.setText("13812345678");
        b.ivIdeaBack.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        ActivityIdeaBinding again = idea();
        assertEquals("草稿", again.etIdea.getText().toString());
        assertEquals("13812345678", again.etContact.getText().toString());

        again.ivIdeaBack.performClick();
        // The negative answer discards the draft, so the next new screen starts empty.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", idea().etIdea.getText().toString());
    }

    private static ActivityCommitHistoryBinding history(String answer) throws Exception {
        // The Proxy is given the body to answer the history request with.
        TestSupport.Proxy proxy = new TestSupport.Proxy(Collections.singletonMap("/api/feedback/get", answer));
        ActivityCommitHistoryBinding b = (ActivityCommitHistoryBinding) Robolectric.buildActivity(CommitHistoryActivity.class).setup().get().dataBinding;
        // Returns once the screen has asked for the history, so callers check state only after the
        // request went out.
        waitFor(() -> proxy.asked("/api/feedback/get"));
        return b;
    }

    @Test
    public void historyShowsRepliesAndAnEmptyView() throws Exception {
        ActivityCommitHistoryBinding empty = history("{\"code\":\"0\",\"total\":\"0\",\"rows\":[]}");
        assertTrue(((BaseQuickAdapter<?, ?>) empty.rvCommit.getAdapter()).hasEmptyView());

        ActivityCommitHistoryBinding b = history("{\"code\":\"0\",\"total\":\"1\",\"rows\":[{\"phone\":\"13912345678\","
                + "\"createTime\":\"2026-12-01 10:00:00\",\"opinion\":\"好玩\",\"reply\":\"谢谢支持\"}]}");
        waitFor(() -> !((BaseQuickAdapter<?, ?>) b.rvCommit.getAdapter()).getData().isEmpty());
        TestSupport.run(100);
        View row = b.rvCommit.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_hf).getVisibility());
        assertEquals("谢谢支持", ((TextView) row.findViewById(R.id.tv_background_reply_end)).getText().toString());
    }
}

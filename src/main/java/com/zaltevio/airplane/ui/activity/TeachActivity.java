/*
 * Shows the folding steps of one airplane as a horizontally paging picture list, with left and
 * right arrow buttons and a "current/total" counter. initData reads a JSON asset into a list of
 * airplane entries and picks the entry at the intent's "position" index. It copies that entry's
 * sub-list into picList, which the adapter built in initView already holds, so initView must run
 * before initData. currentPosition is shared by both button listeners and the scroll listener: the
 * buttons step it by one and scroll to it, a settled swipe resets it from the layout manager, and
 * all three repaint the arrow icons and counter from it.
 */
package com.zaltevio.airplane.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.TeachPicAdapter;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.bean.AirPlaneBean;
import com.zaltevio.airplane.databinding.ActivityTeachBinding;
import com.zaltevio.airplane.util.StatusBarUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TeachActivity extends BaseActivity {

    private String BASE_URL = "https://www.foldnfly.com/";
    private String END_URL;
    private LinearLayoutManager manager;
    private TeachPicAdapter teachPicAdapter;
    private ActivityTeachBinding binding;
    // 默认显示第一张图片
    private int currentPosition;

    /**
     * The adapter keeps this same list instance, so it is filled in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<AirPlaneBean.SubListBean> picList = new ArrayList<>();
    /**
     * Index into the top-level JSON array, choosing which airplane's steps are shown.
     */
    private int fromPosition = 0;

    @Override
    protected void initBinding() {
        binding = (ActivityTeachBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        // 点击叉号返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first picture the left press does not move; it only shows a centred
                // custom toast inflated from toast_custom.
                if (currentPosition == 0) {
                    Toast toast = new Toast(TeachActivity.this);
                    View toastView = LayoutInflater.from(TeachActivity.this).inflate(R.layout.toast_custom, null);
                    toast.setView(toastView);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // For example, stepping from index 1 to 0 swaps the left arrow to its
                    // left_step_n icon. Since the old index was at least 1, a later step always
                    // exists, so the right arrow is reset to right_step_s.
                    currentPosition = currentPosition - 1;
                    if (currentPosition == 0) {
                        binding.ivLeft.setImageResource(R.drawable.left_step_n);
                    } else {
                        binding.ivLeft.setImageResource(R.drawable.left_step_s);
                    }
                    binding.ivRight.setImageResource(R.drawable.right_step_s);
                    // Jumps without animation; the counter is 1-based, so index 2 of 5 pictures
                    // shows "3/5".
                    binding.rv.scrollToPosition(currentPosition);
                    binding.tvNumProgress.setText((currentPosition + 1) + "/" + picList.size());
                }
            }
        });

        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last index is size - 1, so with 5 pictures a right press at index 4 shows
                // the toast_end toast instead of moving.
                if (currentPosition == picList.size() - 1) {
                    Toast toast = new Toast(TeachActivity.this);
                    View toastView = LayoutInflater.from(TeachActivity.this).inflate(R.layout.toast_end, null);
                    toast.setView(toastView);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    currentPosition = currentPosition + 1;
                    // Mirrors the left button: reaching the last index switches the right arrow to
                    // right_step_m, and the left arrow always becomes active because the new index
                    // is at least 1.
                    if (currentPosition == picList.size() - 1) {
                        binding.ivRight.setImageResource(R.drawable.right_step_m);
                    } else {
                        binding.ivRight.setImageResource(R.drawable.right_step_s);
                    }
                    binding.ivLeft.setImageResource(R.drawable.left_step_s);
                    binding.rv.scrollToPosition(currentPosition);
                    binding.tvNumProgress.setText((currentPosition + 1) + "/" + picList.size());
                }
            }
        });

        binding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reads the position only once the snap has settled, so intermediate drag and
                // fling states do not change the counter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = manager.findFirstVisibleItemPosition();
                    if (currentPosition == 0) {
                        binding.ivLeft.setImageResource(R.drawable.left_step_n);
                    } else {
                        binding.ivLeft.setImageResource(R.drawable.left_step_s);
                    }
                    // Both ends are checked separately, so with a single picture both arrows show
                    // their end-state icons.
                    if (currentPosition == picList.size() - 1) {
                        binding.ivRight.setImageResource(R.drawable.right_step_m);
                    } else {
                        binding.ivRight.setImageResource(R.drawable.right_step_s);
                    }
                    binding.tvNumProgress.setText((currentPosition + 1) + "/" + picList.size());
                }
            }

        });
    }

    @Override
    protected void initData() {
        // Defaults to the first airplane when the extra is absent.
        fromPosition = getIntent().getIntExtra("position", 0);
        String json = ResourceUtils.readAssets2String("data.json" , "utf-8");
        // Only a non-empty asset fills the list and makes llEdit visible.
        if (!StringUtils.isEmpty(json)){
            // The anonymous TypeToken subclass captures the generic List<AirPlaneBean> type, so
            // Gson builds AirPlaneBean objects rather than plain maps.
            Type type = new TypeToken<List<AirPlaneBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<AirPlaneBean> list = gson.fromJson(json, type);
            picList.addAll(list.get(fromPosition).getSubList());
            // Needed because the list was filled after the adapter was attached in initView.
            teachPicAdapter.notifyDataSetChanged();
            binding.tvNumProgress.setText("1/"+picList.size());
            binding.llEdit.setVisibility(View.VISIBLE);
        }



    }

    @Override
    protected void initView() {
        // Horizontal and not reversed, so index 0 is the leftmost page.
        manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rv.setLayoutManager(manager);

        teachPicAdapter = new TeachPicAdapter(R.layout.item_teach_pic, picList);
        binding.rv.setAdapter(teachPicAdapter);

        // Snaps each swipe to a single item, so the list behaves like pages and the scroll
        // listener sees one settled item at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rv);

    }

    /**
     * 设置状态栏的高度
     */
    @Override
    protected void initStatusBarHeight() {
        // Resizes the spacer view in place to the system status bar height, so the content below
        // starts under the bar.
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach;
    }
}

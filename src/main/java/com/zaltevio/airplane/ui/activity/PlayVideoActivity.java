/*
 * Shows one video from a paged list. It reads the starting row and a tab index from the launching
 * Intent, maps the index to a category id, and fetches page 1 into a list shown under the player.
 * Tapping a row or the play overlay sends currentBean to setDataDetail, which resolves the URL and
 * calls playVideo to rebuild player and controller. More pages load through the adapter's
 * load-more module until list.size() reaches the server total. The player is released before each
 * new URL and on destroy.
 */
package com.zaltevio.airplane.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.OneTypeVideoAdapter;
import com.zaltevio.airplane.api.AppService;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.bean.VideoResponse;
import com.zaltevio.airplane.databinding.ActivityPlayVideoBinding;
import com.zaltevio.airplane.util.BiliUtil;
import com.zaltevio.airplane.util.MyConstant;
import com.zaltevio.airplane.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.controller.ControlWrapper;

public class PlayVideoActivity extends BaseActivity {

    private ActivityPlayVideoBinding binding;
    /**
     * Replaced with a new instance on every playVideo call.
     */
    private StandardVideoController controller;

    /**
     * Passed to the adapter at construction; both response handlers append to this same list
     * before calling notifyDataSetChanged, and row clicks index into it by adapter position.
     */
    private List<VideoResponse.Row> list = new ArrayList<>();
    /**
     * 1-based page number, incremented before each load-more request and not reset anywhere in
     * this class.
     */
    private int currentPage = 1;
    /**
     * Row currently shown and played: first the Intent extra, then whichever row was tapped.
     * refreshUi and playVideo dereference it, so both need it non-null.
     */
    private VideoResponse.Row currentBean;

    private OneTypeVideoAdapter oneTypeVideoAdapter;
    /**
     * Row count reported by the first page's response; it stays 0 until that response arrives.
     * Load-more keeps requesting pages only while list.size() is below it.
     */
    private int total;
    /**
     * Tab index from the Intent, default 0; used only to choose videoId.
     */
    private int chooseTopPosition;
    /**
     * Category id sent with every page request; stays 0 if the tab index matches no case.
     */
    private int videoId;
    /**
     * Wraps the current player and controller so onBackPressed can leave full screen; null until
     * the first playVideo call.
     */
    private ControlWrapper wrapper;
    /**
     * Set only by the play overlay and never cleared. Until the overlay is tapped, row taps just
     * prepare the player and show the overlay; after that, every row tap starts playback at once.
     */
    private boolean isClickPlay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initBinding() {
        binding = (ActivityPlayVideoBinding) dataBinding;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        binding.rv.setLayoutManager(linearLayoutManager);
        oneTypeVideoAdapter = new OneTypeVideoAdapter(R.layout.item_play_video, list);
        binding.rv.setAdapter(oneTypeVideoAdapter);

    }

    @Override
    protected void initListen() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickPlay = true;
                // Marks the tap so that playVideo hides the cover and overlay and starts playback,
                // then resolves the URL of the current row.
                setDataDetail(true);
            }
        });

        //--条目点击监听
        oneTypeVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Updates title, duration and cover for the tapped row before its URL is resolved,
                // so the labels change even if resolving fails.
                currentBean = list.get(position);
                refreshUi();
                setDataDetail(true);
            }
        });

        oneTypeVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with total 45 and 40 rows loaded, the next page is requested; once all
                // 45 are in, the module is told loading has ended.
                if (list.size() < total) {
                    currentPage++;
                    getDataMore(currentPage, videoId);
                } else {
                    oneTypeVideoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a bean extra no page is requested and the list stays empty.
        currentBean = (VideoResponse.Row) getIntent().getSerializableExtra("bean");
        chooseTopPosition = getIntent().getIntExtra("top_position", 0);
        if (currentBean != null) {
            // Indices 0 to 3 and MyConstant.FREE pick fixed category ids; any other index leaves
            // videoId at 0, yet the request is still sent.
            switch (chooseTopPosition) {
                case 0:
                    videoId = MyConstant.VD1;
                    break;
                case 1:
                    videoId = MyConstant.VD2;
                    break;
                case 2:
                    videoId = MyConstant.VD3;
                    break;
                case 3:
                    videoId = MyConstant.VD4;
                    break;
                case MyConstant.FREE:
                    videoId = MyConstant.VD_FREE;
                    break;
            }
            // The first response fills total and the list, then reveals the play overlay and the
            // content.
            getData(currentPage, videoId);
        }
    }

    @Override
    protected void initStatusBarHeight() {
        // Sizes the spacer view to the system status bar height so the content starts below it.
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    /**
     * Builds a Retrofit client with full body logging and enqueues one page request; Retrofit
     * delivers Android callbacks on the main thread, so they can touch views directly.
     */
    private void getData(int currentPage, int videoId) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addInterceptor(logging);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
                .client(httpClient.build()).build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(videoId, currentPage);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoResponse> call, @NonNull Response<VideoResponse> response) {
                VideoResponse body = response.body();
                // A null body or a non-zero code leaves the list unchanged and only hides the
                // spinner, as onFailure does.
                if (body != null && body.getCode() == 0) {
                    total = body.getTotal();
                    // Rows are appended, not replaced; this method is called only from initData,
                    // while the list is still empty.
                    list.addAll(body.getRows());
                    oneTypeVideoAdapter.notifyDataSetChanged();
                    binding.spinKit.setVisibility(View.GONE);
                    binding.rlPlay.setVisibility(View.VISIBLE);
                    binding.nsv.setVisibility(View.VISIBLE);
                    // Shows the Intent's row; nothing plays until the overlay or a row is tapped.
                    refreshUi();
                } else {
                    binding.spinKit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoResponse> call, @NonNull Throwable t) {
                binding.spinKit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the same request as getData, but reports through the load-more module: a good page is
     * appended and marked complete, while a null body, a non-zero code or a failure ends loading.
     */
    private void getDataMore(int currentPage, int videoId) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addInterceptor(logging);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
                .client(httpClient.build()).build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(videoId, currentPage);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoResponse> call, @NonNull Response<VideoResponse> response) {
                VideoResponse body = response.body();
                // A null body or a non-zero code ends the list, as onFailure does.
                if (body != null && body.getCode() == 0) {
                    list.addAll(body.getRows());
                    oneTypeVideoAdapter.notifyDataSetChanged();
                    // Lets the module call onLoadMore again when the user reaches the end of the
                    // list.
                    oneTypeVideoAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    oneTypeVideoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoResponse> call, @NonNull Throwable t) {
                oneTypeVideoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    private void refreshUi() {
        binding.tvCurrentTitle.setText(currentBean.getTitle());
        binding.tvCurrentTime.setText("时间:"+currentBean.getDuration());
        // Glide refuses to start a load for a destroyed activity, which can happen when a late
        // network callback calls refreshUi.
        if (!isDestroyed()) {
            Glide.with(this).load(currentBean.getCoverImage()).into(binding.ivDkBg);
        }

    }

    /**
     * Resolves a playable URL for currentBean. Rows whose author equals the fixed string and that
     * have a source link go through BiliUtil asynchronously, and its success callback posts
     * playVideo to the UI thread. All other rows play getLink() directly. Exceptions, such as from
     * a null currentBean, are printed and nothing plays.
     */
    public void setDataDetail( boolean playFlag) {
        try {
            if (StringUtils.equals(currentBean.getAuthor(), "bilibili") && !StringUtils.isEmpty(currentBean.getSourceLink())) {
                //需要处理哔哩哔哩视频地址
                BiliUtil.getUrl(currentBean.getVideoId() + "_" + currentBean.getVideoId(), currentBean.getSourceLink(), new BiliUtil.BiliListener() {
                    @Override
                    public void success(String url) {
                        Log.d("xxxxxxx", "id=========: " + currentBean.getVideoId() + "_" + currentBean.getVideoId() + "    url = " + url);
                        runOnUiThread(() -> {
                            playVideo(url, playFlag);
                        });
                    }

                    @Override
                    public void error(String msg) {
                        Toast.makeText(PlayVideoActivity.this, "播放地址出错啦", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                playVideo(currentBean.getLink(),playFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any earlier playback before setting the new URL, then attaches a fresh controller
     * titled with the current row. All callers here pass playFlag true.
     */
    public void playVideo(String url, boolean playFlag) {
        try {
            binding.dk.release();
            binding.dk.setUrl(url);
            controller = new StandardVideoController(this);
            wrapper = new ControlWrapper(binding.dk, controller);
            controller.addDefaultControlComponent(currentBean.getTitle(), false);
            binding.dk.setVideoController(controller);
            if (playFlag) {
                if (isClickPlay) {
                    binding.ivDkBg.setVisibility(View.GONE);
                    binding.rlPlay.setVisibility(View.GONE);
                    binding.dk.start();
                } else {
                    binding.rlPlay.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (wrapper == null) {
            finish();
        } else {
            if (wrapper.isFullScreen()) {
                wrapper.toggleFullScreen(this);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources along with the activity.
        binding.dk.release();
    }
}

/*
 * Shows a screen with a horizontal row of four tabs above a two-column video grid. Each tab has
 * its own paged list, and one shared adapter shows the list of the selected tab. initView builds
 * both lists and their adapters, initListen wires tab clicks, load-more and item clicks onto those
 * adapters, and initData starts the first-page request for every tab. Each request goes through
 * Retrofit to AppService.getVideoData with a constant for its tab and a page number. Its callback
 * appends rows to that tab's list and touches the adapter only when topCurrentPosition still names
 * that tab, so the tab index picks the list, page counter and total everywhere.
 */
package com.zaltevio.airplane.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.TopAdapter;
import com.zaltevio.airplane.adapter.VideoAdapter;
import com.zaltevio.airplane.api.AppService;
import com.zaltevio.airplane.base.fragment.BaseFragment;
import com.zaltevio.airplane.bean.TopBean;
import com.zaltevio.airplane.bean.VideoResponse;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.databinding.FragmentFindBinding;
import com.zaltevio.airplane.ui.activity.PlayVideoActivity;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.util.DensityUtil;
import com.zaltevio.airplane.util.MyConstant;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.view.FindItemDecoration;
import com.zaltevio.airplane.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FindFragment extends BaseFragment {

    /**
     * Tab models for the top row. Exactly one entry is checked: the first one added in initView
     * starts checked, and each tab click sets one true and all others false.
     */
    private List<TopBean> topList = new ArrayList<>();
    private TopAdapter topAdapter;

    /**
     * Index of the selected tab, from 0 to 3. It starts at 0 to match the first tab being checked.
     * Every switch, load-more guard and item-click branch in this class keys off it.
     */
    private int topCurrentPosition;

    private FragmentFindBinding binding;
    private VideoAdapter videoAdapter;
    /**
     * List the grid adapter is created with in initView. It stays shown until the first setList
     * call hands the adapter a tab's list.
     */
    private List<VideoResponse.Row> videoList =new ArrayList<>();


    /**
     * Rows loaded so far for each tab, from tab 0 to tab 3. The code here only appends to them,
     * page by page. The adapter is given whichever one belongs to the selected tab.
     */
    private List<VideoResponse.Row> videoList1=new ArrayList<>();
    private List<VideoResponse.Row> videoList2=new ArrayList<>();
    private List<VideoResponse.Row> videoList3=new ArrayList<>();
    private List<VideoResponse.Row> videoList4=new ArrayList<>();

    /**
     * Last page number asked for, per tab. initData fetches page 1, and each load-more raises the
     * counter by one before its request is sent.
     */
    private int currentPage1 = 1;
    private int currentPage2 = 1;
    private int currentPage3 = 1;
    private int currentPage4 = 1;
    /**
     * Total row count reported by each tab's first page. Load-more compares it with the list size
     * to decide whether another page exists. It stays 0 until that first page succeeds.
     */
    private int total1;
    private int total2;
    private int total3;
    private int total4;

    /**
     * Casts the base class's dataBinding to this screen's generated binding type. It must run
     * before initView, which reads rvTop and rvContent from binding.
     */
    @Override
    protected void initBinding() {
        binding= (FragmentFindBinding) dataBinding;
    }

    /**
     * Relies on topAdapter and videoAdapter, which initView builds. If this ran before initView,
     * both would be null and registering the listeners would throw a NullPointerException.
     */
    @Override
    protected void initListen() {
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, so the adapter keeps its
                // list and its load-more state.
                if(position!=topCurrentPosition){
                    // Sets the tapped tab's checked flag and clears every other one, so only one
                    // tab stays checked. notifyDataSetChanged then redraws the whole row so the
                    // old highlight disappears.
                    for(int i=0;i<topList.size();i++){
                        if(i==position){
                            topList.get(i).setChecked(true);
                        }else {
                            topList.get(i).setChecked(false);
                        }
                    }
                    topCurrentPosition=position;
                    topAdapter.notifyDataSetChanged();
                    // Points the grid at the new tab's own list without a new request. For
                    // example, tapping position 2 shows videoList3 with whatever pages it has
                    // already loaded.
                    switch (topCurrentPosition){
                        case 0:
                        videoAdapter.setList(videoList1);
                        break;

                        case 1:
                            videoAdapter.setList(videoList2);
                            break;

                        case 2:
                            videoAdapter.setList(videoList3);
                            break;

                        case 3:
                            videoAdapter.setList(videoList4);
                            break;
                    }
                }
            }
        });

        // The adapter's load-more module calls this when the grid is scrolled near its end. It
        // acts only for the selected tab.
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                switch (topCurrentPosition){
                    case 0:
                        // More rows exist while the loaded count is below the server's total.
                        // Example: with total1 at 25 and 10 rows loaded, 10 < 25, so currentPage1
                        // goes from 1 to 2 and page 2 is requested. Once 25 rows are in,
                        // loadMoreEnd stops further calls. If the first page failed, total1 is
                        // still 0, 0 < 0 is false, and the list is ended at once.
                        if(videoList1.size()<total1){
                            currentPage1++;
                            getDataMore1(currentPage1);
                        }else {
                            videoAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        break;

                    case 1:
                        if(videoList2.size()<total2){
                            currentPage2++;
                            getDataMore2(currentPage2);
                        }else {
                            videoAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        break;

                    case 2:
                        if(videoList3.size()<total3){
                            currentPage3++;
                            getDataMore3(currentPage3);
                        }else {
                            videoAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        break;

                    case 3:
                        if(videoList4.size()<total4){
                            currentPage4++;
                            getDataMore4(currentPage4);
                        }else {
                            videoAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        break;
                }
            }
        });

        // position indexes the list the adapter was last given, which is the selected tab's list,
        // so the same index picks the row from videoList1 to videoList4 for the extras.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (topCurrentPosition){
                    case 0:
                        // Tab 0 always opens the player. It passes the row as the bean extra and
                        // the tab index as top_position. Since putExtra accepts the row,
                        // VideoResponse.Row must be Serializable or Parcelable.
                        startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                .putExtra("bean",videoList1.get(position))
                                .putExtra("top_position",topCurrentPosition));
                        break;

                    case 1:
                        // Tabs 1 to 3 share one gate. When InitAdConfig.isOpenPayFlag() is true,
                        // only a user for whom ResponseUtils.isVipUser() is true reaches the
                        // player, and anyone else is sent to VipActivity. When the flag is false,
                        // the player opens for everyone, as on tab 0.
                        if(InitAdConfig.isOpenPayFlag()){
                            if(ResponseUtils.isVipUser()){
                                startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                        .putExtra("bean",videoList2.get(position))
                                        .putExtra("top_position",topCurrentPosition));
                            }else {
                                startActivity(new Intent(requireActivity(), VipActivity.class));
                            }
                        }else {
                            startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                    .putExtra("bean",videoList2.get(position))
                                    .putExtra("top_position",topCurrentPosition));
                        }

                        break;

                    case 2:
                        if(InitAdConfig.isOpenPayFlag()){
                            if(ResponseUtils.isVipUser()){
                                startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                        .putExtra("bean",videoList3.get(position))
                                        .putExtra("top_position",topCurrentPosition));
                            }else {
                                startActivity(new Intent(requireActivity(), VipActivity.class));
                            }
                        }else {
                            startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                    .putExtra("bean",videoList3.get(position))
                                    .putExtra("top_position",topCurrentPosition));
                        }
                        break;

                    case 3:
                        if(InitAdConfig.isOpenPayFlag()){
                            if(ResponseUtils.isVipUser()){
                                startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                        .putExtra("bean",videoList4.get(position))
                                        .putExtra("top_position",topCurrentPosition));
                            }else {
                                startActivity(new Intent(requireActivity(), VipActivity.class));
                            }
                        }else {
                            startActivity(new Intent(requireActivity(), PlayVideoActivity.class)
                                    .putExtra("bean",videoList4.get(position))
                                    .putExtra("top_position",topCurrentPosition));
                        }

                        break;
                }
            }
        });
    }

    /**
     * Fetches one page of tab 0's rows. Each call builds a new OkHttpClient with a body-level
     * logging interceptor and a new Retrofit instance with a Gson converter. It then queues
     * AppService.getVideoData with MyConstant.VD1 and the page. Only a non-null body with code 0
     * is used: it sets total1 and appends the rows. onFailure is empty, so a failed first page
     * leaves videoList1 empty and total1 at 0.
     */
    private void getData1(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD1, page);
        // Retrofit on Android delivers these callbacks on the main thread, so the adapter can be
        // changed directly inside them.
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                // Retrofit's response.body() is null for responses that are not successful HTTP
                // replies. Such replies are dropped here, together with any body whose code is not
                // 0.
                if(body!=null){
                    if(body.getCode()==0){
                        total1 = body.getTotal();
                        videoList1.addAll(body.getRows());
                        // Each first page binds its list only while its tab is still the one
                        // selected; otherwise the tab's click hands the list over.
                        if(topCurrentPosition==0){
                            videoAdapter.setList(videoList1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same request and handling as getData1, but for tab 1. It uses MyConstant.VD2, fills total2
     * and videoList2, and binds the adapter only while topCurrentPosition is 1.
     */
    private void getData2(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD2, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null){
                    if(body.getCode()==0){
                        total2 = body.getTotal();
                        videoList2.addAll(body.getRows());
                        if(topCurrentPosition==1){
                            videoAdapter.setList(videoList2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }



    /**
     * Same request and handling as getData1, but for tab 2. It uses MyConstant.VD3, fills total3
     * and videoList3, and binds the adapter only while topCurrentPosition is 2.
     */
    private void getData3(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD3, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null){
                    if(body.getCode()==0){
                        total3 = body.getTotal();
                        videoList3.addAll(body.getRows());
                        if(topCurrentPosition==2){
                            videoAdapter.setList(videoList3);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same request and handling as getData1, but for tab 3. It uses MyConstant.VD4, fills total4
     * and videoList4, and binds the adapter only while topCurrentPosition is 3.
     */
    private void getData4(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD4, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null){
                    if(body.getCode()==0){
                        total4 = body.getTotal();
                        videoList4.addAll(body.getRows());
                        if(topCurrentPosition==3){
                            videoAdapter.setList(videoList4);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Appends the next page for tab 0 and, while tab 0 is selected, rebinds the adapter. It does
     * not update total1; the total from the first page is kept.
     */
    private void getDataMore1(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        // The request is built as in getData1. The page passed in is currentPage1, which
        // onLoadMore has already raised.
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD1, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                // A missing body or a non-zero code ends the list, as a failed request does.
                if(body!=null&&body.getCode()==0){
                    videoList1.addAll(body.getRows());
                    // The adapter and its load-more state belong to the tab that is selected now,
                    // which may be another one than when the page was asked for.
                    if(topCurrentPosition==0){
                        videoAdapter.setList(videoList1);
                        // Marks this page's load as finished, so the next scroll to the end can
                        // trigger onLoadMore again.
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else if(topCurrentPosition==0){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if(topCurrentPosition==0){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Load-more counterpart of getDataMore1 for tab 1. It appends to videoList2 and changes the
     * load-more state only while topCurrentPosition is 1. total2 keeps the value the first page
     * set.
     */
    private void getDataMore2(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD2, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null&&body.getCode()==0){
                    videoList2.addAll(body.getRows());
                    if(topCurrentPosition==1){
                        videoAdapter.setList(videoList2);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else if(topCurrentPosition==1){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if(topCurrentPosition==1){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }



    /**
     * Load-more counterpart of getDataMore1 for tab 2. It appends to videoList3 and changes the
     * load-more state only while topCurrentPosition is 2. total3 keeps the value the first page
     * set.
     */
    private void getDataMore3(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD3, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null&&body.getCode()==0){
                    videoList3.addAll(body.getRows());
                    if(topCurrentPosition==2){
                        videoAdapter.setList(videoList3);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else if(topCurrentPosition==2){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if(topCurrentPosition==2){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Load-more counterpart of getDataMore1 for tab 3. It appends to videoList4 and changes the
     * load-more state only while topCurrentPosition is 3. total4 keeps the value the first page
     * set.
     */
    private void getDataMore4(int page) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client=new OkHttpClient.Builder().addInterceptor(interceptor);
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://videos.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD4, page);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                if(body!=null&&body.getCode()==0){
                    videoList4.addAll(body.getRows());
                    if(topCurrentPosition==3){
                        videoAdapter.setList(videoList4);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else if(topCurrentPosition==3){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if(topCurrentPosition==3){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }



    @Override
    protected void initData() {

        // The four first pages are queued independently and can finish in any order. Each callback
        // binds its list only if its tab is selected at that moment. The other tabs' lists fill in
        // the background, so a later tab tap shows them without a request.
        getData1(currentPage1);
        getData2(currentPage2);
        getData3(currentPage3);
        getData4(currentPage4);
    }

    /**
     * Builds both RecyclerViews and their adapters. It reads binding, so initBinding must come
     * first, and it must run before initListen, which attaches listeners to the adapters created
     * here.
     */
    @Override
    protected void initView() {
        LinearLayoutManager lm=new LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false);
        binding.rvTop.setLayoutManager(lm);
        // Four tabs, each with a label and a drawable, and only the first created checked. Their
        // order fixes the index every switch maps to a list: 0 goes to videoList1, and so on
        // through 3 to videoList4.
        topList.add(new TopBean("动物", R.drawable.one,true));
        topList.add(new TopBean("鲜花", R.drawable.two,false));
        topList.add(new TopBean("纸盒", R.drawable.three,false));
        topList.add(new TopBean("礼品", R.drawable.four,false));
        topAdapter=new TopAdapter(R.layout.item_top,topList);
        binding.rvTop.setAdapter(topAdapter);

        // Gap of 6 dp between tabs, converted to pixels by DensityUtil.dip2px for the screen's
        // density.
        binding.rvTop.addItemDecoration(new MyItemDecoration(DensityUtil.dip2px(requireActivity(),6)));

        GridLayoutManager glm=new GridLayoutManager(requireActivity(),2);
        binding.rvContent.setLayoutManager(glm);
        // The adapter starts on the empty videoList. Tab 0's list replaces it when its first page
        // arrives while tab 0 is selected, or when a tab is tapped first.
        videoAdapter=new VideoAdapter(R.layout.itme_video,videoList);
        binding.rvContent.setAdapter(videoAdapter);
        // Same 6 dp spacing for the grid items, applied through FindItemDecoration.
        binding.rvContent.addItemDecoration(new FindItemDecoration(DensityUtil.dip2px(requireActivity(),6)));

    }

    @Override
    protected void initStatusBarHeight() {

    }

    /**
     * Data binding generates FragmentFindBinding from the fragment_find layout, which is why the
     * cast in initBinding matches this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }
}

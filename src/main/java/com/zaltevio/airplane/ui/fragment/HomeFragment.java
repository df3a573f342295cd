/*
 * Builds the home screen from two lists: a horizontal row of free videos fetched over the network
 * and a two-column grid of plane entries read from a bundled JSON asset. initView creates both
 * adapters around the fragment's own lists, and initListen and initData use those adapters, so
 * initView has to run before either of them. initData starts the video request, which returns
 * later on a callback, and fills the grid at once from the asset. Tapping a grid item opens the
 * tutorial screen or the VIP screen, depending on the pay flag and the user's VIP state; tapping a
 * video opens the player.
 */
package com.zaltevio.airplane.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.PicAdapter;
import com.zaltevio.airplane.adapter.VideoAdapter;
import com.zaltevio.airplane.api.AppService;
import com.zaltevio.airplane.base.fragment.BaseFragment;
import com.zaltevio.airplane.bean.AirPlaneBean;
import com.zaltevio.airplane.bean.VideoResponse;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.databinding.FragmentHomeBinding;
import com.zaltevio.airplane.ui.activity.PlayVideoActivity;
import com.zaltevio.airplane.ui.activity.TeachActivity;
import com.zaltevio.airplane.ui.activity.VipActivity;
import com.zaltevio.airplane.util.DensityUtil;
import com.zaltevio.airplane.util.MyConstant;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.view.FindItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;
    private VideoAdapter videoAdapter;
    /**
     * The same list instance backs videoAdapter and receives the rows in onResponse, so items
     * taken from it by position match what the adapter shows.
     */
    private List<VideoResponse.Row> videoList = new ArrayList<>();
     /**
      * Backs picAdapter; getPicData appends to it, so a second call would duplicate every entry.
      */
     private List<AirPlaneBean> picList=new ArrayList<>();
    private PicAdapter picAdapter;
     private String URL="https://www.foldnfly.com/#/1-1-1-1-1-1-1-1-2";
     private String[] hrefArr= {"html#The-Basic","html#Basic-Dart","html#The-Stable","html#The-Buzz","html#The-Sprinter","html#The-Sea-Glider","html#Hunting-Flight","html#Heavy-Nosed-Plane","html#Royal-Wing","html#Gliding-Plane","html#Tailed-Plane","html#Star-Wing"};

    @Override
    protected void initBinding() {
        binding= (FragmentHomeBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {

    }

    @Override
    protected void initListen() {
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tutorial opens when payment is switched off, or when it is on and the user
                // is VIP; only a non-VIP user with payment on is sent to VipActivity.
                if ((InitAdConfig.isOpenPayFlag()&& ResponseUtils.isVipUser())||!InitAdConfig.isOpenPayFlag()){
                    // The grid index is passed as "position" and matches the entry's order in
                    // data.json.
                    startActivity(new Intent(requireActivity(), TeachActivity.class).putExtra("position",position));
                }else {
                    startActivity(new Intent(requireActivity(), VipActivity.class));
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row goes through the intent, so VideoResponse.Row must be an extra
                // type that Intent accepts; the FREE constant goes with it under "top_position".
                startActivity(new Intent(requireActivity(), PlayVideoActivity.class).putExtra("bean",videoList.get(position)).putExtra("top_position",MyConstant.FREE));

            }
        });
    }

    @Override
    protected void initData() {
        getData();
        getPicData();
    }

    private void getPicData() {
        // If the asset is missing or empty, the check below skips parsing and the grid stays
        // empty.
        String json = ResourceUtils.readAssets2String("data.json", "utf-8");
        if (!StringUtils.isEmpty(json)){
            Gson gson=new Gson();
            // The anonymous TypeToken subclass keeps the generic List<AirPlaneBean> type, so Gson
            // builds beans rather than plain maps.
            picList.addAll(gson.fromJson(json, new TypeToken<List<AirPlaneBean>>(){}.getType()));
            picAdapter.notifyDataSetChanged();
            Log.d("aaaa","长度 ");
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false);
        binding.rvFree.setLayoutManager(linearLayoutManager);
        videoAdapter=new VideoAdapter(R.layout.itme_free,videoList);
        binding.rvFree.setAdapter(videoAdapter);

        // Two columns with vertical scrolling turned off, so the enclosing layout does the
        // scrolling; setNestedScrollingEnabled(false) below serves the same purpose.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(requireActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rv.setLayoutManager(gridLayoutManager);
        picAdapter=new PicAdapter(R.layout.item_pic,picList);
        binding.rv.setAdapter(picAdapter);
        binding.rv.setFocusable(false);
        // Item spacing of 6 dp, converted to pixels for the current screen density.
        binding.rv.addItemDecoration(new FindItemDecoration(DensityUtil.dip2px(requireActivity(),6)));
        binding.rv.setNestedScrollingEnabled(false);
    }

    private void getData(){
        // A new client and Retrofit instance are built on each call, with full request and
        // response bodies logged.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.airplane.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        AppService appService = retrofit.create(AppService.class);

        // Requests page 1 of the VD_FREE category.
        Call<VideoResponse> call = appService.getVideoData(MyConstant.VD_FREE,1);

        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                VideoResponse body = response.body();
                // A null body or a code other than 0 is ignored, and onFailure does nothing, so on
                // any error the video row stays empty without a message.
                if (body!=null){
                    if (body.getCode()==0){
                        videoList.addAll(body.getRows());
                        // The rows are appended to the shared list first, and then that list is
                        // given back to the adapter so it redraws.
                        videoAdapter.setList(videoList);
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
            }

        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}

/*
 * Lists feedback previously submitted from this device in a RecyclerView. initCommitAdapter binds
 * an adapter to commitList, and initData sends one paged request keyed by the device UUID and the
 * user token. The asynchronous callback parses the JSON reply and derives the page count from the
 * first page. It then either replaces commitList with the first page's rows or appends later pages
 * through the adapter. The adapter must exist before a reply with rows arrives, because the
 * callback notifies it; network errors and rejected replies are only logged, leaving the adapter's
 * empty view in place.
 */
package com.zaltevio.airplane.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.CommitAdapter;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityCommitHistoryBinding;
import com.zaltevio.airplane.util.DeviceUuidFactory;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 反馈历史页面
 */
public class CommitHistoryActivity extends BaseActivity {
    private ActivityCommitHistoryBinding binding;
    private CommitAdapter commitAdapter;
    /**
     * commitList is the list object handed to the adapter, so the first page is copied into it
     * with clear/addAll rather than by reassigning it; dataList holds the rows received so far.
     */
    private List<FeedBackBean> commitList = new ArrayList<>();
    private List<FeedBackBean> dataList = new ArrayList<>();

    /**
     * pageSize and the 1-based pageIndex are sent as strings with each request, and totalPage is
     * computed from total only while pageIndex is 1.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private int total = 0;
    private int totalPage = 1;
    private boolean loadFlag = true;
    private boolean showMore = true;

    @Override
    protected void initBinding() {
        binding = (ActivityCommitHistoryBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.ivCommitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getHistoryData();
    }

    private void getHistoryData() {
        try {
            ReqFeedBackList data = new ReqFeedBackList();
            // The request carries the device UUID, page size, page index, a fixed app id and the
            // stored user token.
            data.setImei(String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid()));
            data.setPageSize(String.valueOf(pageSize));
            data.setPageIndex(String.valueOf(pageIndex));
            data.setAppId("airplane");
            data.setToken(ResponseUtils.getUserToken());

            RequsetFeedBack.getData(data, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String real = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回:" + real);

                    // Rows are used only when the success check passes and the parsed code equals
                    // "0"; any other reply falls through without touching the list.
                    if (ResponseUtils.isSuccess(real)) {
                        RespFeedBackListBean respFeedBackListBean = new Gson().fromJson(real, RespFeedBackListBean.class);

                        if (respFeedBackListBean != null && "0".equals(respFeedBackListBean.getCode())) {

                            //给总页数赋值
                            if (EmptyUtils.isNotEmpty(respFeedBackListBean.getTotal()) && pageIndex == 1) {
                                total = Integer.parseInt(respFeedBackListBean.getTotal());
                                // Ceiling division: a total of 23 with pageSize 10 gives 2 + 1 = 3
                                // pages, while a total of 20 gives exactly 2.
                                totalPage = total / pageSize + (total % pageSize > 0 ? 1 : 0);
                                Log.d(TAG, "返回 -total :" + total);
                                Log.d(TAG, "返回 -totalPage :" + totalPage);
                            }

                            loadFlag = true;

                            //数据处理部分
                            if (respFeedBackListBean.getRows() != null && respFeedBackListBean.getRows().size() > 0) {
                                // A null or empty rows list leaves the displayed list untouched;
                                // on page 1 the list is replaced and fully redrawn, and on later
                                // pages only the new rows are appended.
                                if (pageIndex == 1) {
                                    dataList = respFeedBackListBean.getRows();
                                    commitList.clear();
                                    commitList.addAll(dataList);
                                    commitAdapter.notifyDataSetChanged();
                                } else {
                                    dataList.addAll(respFeedBackListBean.getRows());
                                    commitAdapter.addData(respFeedBackListBean.getRows());
                                }
                            }
                        } else {
                            Log.d(TAG, "onResponse: eeeeeeeeeeeeeeeeeeeeeee");
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void initView() {
        initCommitAdapter();
    }

    private void initCommitAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvCommit.setLayoutManager(layoutManager);
        // The adapter uses item_commit for each row and shows message_empty_layout while
        // commitList has no entries.
        commitAdapter = new CommitAdapter(R.layout.item_commit, commitList);
        binding.rvCommit.setAdapter(commitAdapter);
        commitAdapter.setEmptyView(R.layout.message_empty_layout);
    }

    @Override
    protected void initStatusBarHeight() {
        binding.statusBarCommit.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_history;
    }
}

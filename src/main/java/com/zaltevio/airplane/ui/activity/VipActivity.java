/*
 * Shows the membership purchase screen: it loads the product list and recent paid orders, lets the
 * user pick a product and a payment channel, and creates an order whose reply starts an in-app
 * WeChat payment, a WeChat web payment page or an Alipay payment. The fields list, currentPosition
 * and payType carry the choice between steps: getPriceData fills list and selects its first item,
 * a product tap moves currentPosition, showXy and clickShowXy set payType from the product's sign
 * type and the InitPayConfig flags, and the pay button hands payType to toPay. Login runs with
 * request code 2457, either from the header row or from toPay when nobody is logged in, and
 * onActivityResult stores the returned token and refreshes the header through setViewInfo, which
 * onResume also calls. initListen registers a listener on vipPriceAdapter, which initView creates,
 * so the base class has to call initView first.
 */
package com.zaltevio.airplane.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.adapter.AdapterItemAuto;
import com.zaltevio.airplane.adapter.VipPriceAdapter;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.config.InitAdConfig;
import com.zaltevio.airplane.databinding.ActivityVipBinding;
import com.zaltevio.airplane.util.LoginUtil;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.SuccOrderBean;
import com.zsxf.framework.bean.SuccOrderDataBean;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.ui.PayWebBaseActivity;
import com.zsxf.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class VipActivity extends BaseActivity {
    private ActivityVipBinding binding;
    private PromptDialog promptDialog;
    /**
     * Products shown by vipPriceAdapter. The adapter is built over this same instance, so
     * getPriceData appends into it and only notifies, and the entry whose itemSelect is "1" is
     * kept equal to currentPosition.
     */
    private ArrayList<RechageBean> list = new ArrayList<>();
    /**
     * Index into list of the chosen product. toPay sends nothing when it falls outside 0..size-1,
     * which also covers an empty list before prices arrive.
     */
    private int currentPosition = 0;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * Sent as is in the order request and also picks the branch taken on the order reply. showXy
     * and clickShowXy set it to 2 for a subscription product, or when WeChat is not initialised
     * but Alipay is.
     */
    private int payType = 1;//默认选择微信1，支付宝2
    /**
     * Recent paid orders for the scrolling strip; getSuccOrderList appends the first page here and
     * hands it to AdapterItemAuto.
     */
    private List<SuccOrderBean> byList = new ArrayList<>();
    private AdapterItemAuto byAdapter;
    /**
     * Milliseconds during which the pay button ignores taps after a counted one. With
     * lastClickTime starting at 0 the first tap passes; taps at t and t+2000 ms count once, and a
     * tap at t+2600 ms counts again.
     */
    private int MIN_CLICK_DELAY_TIME = 2500;
    private long lastClickTime = 0;

    @Override
    protected void initBinding() {
        // Casts the base class's dataBinding to this screen's generated binding; every other
        // method reaches its views through binding.
        binding = (ActivityVipBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        // Each of the four agreement links opens WebActivity with a key under "url" and a page
        // title under "ysorxy"; the key is passed as is rather than as a full link.
        binding.tvDyxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VipActivity.this, WebActivity.class).
                        putExtra("url", "app.renewal.agreement").
                        putExtra("ysorxy", "自动订阅协议"));
            }
        });
        binding.tvFwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VipActivity.this, WebActivity.class).
                        putExtra("url", "app.vip.service.protocol").
                        putExtra("ysorxy", "会员服务协议"));
            }
        });
        binding.tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VipActivity.this, WebActivity.class).
                        putExtra("url", "app.protocol.url").
                        putExtra("ysorxy", "用户协议"));
            }
        });
        binding.tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VipActivity.this, WebActivity.class).
                        putExtra("url", "app.privacy.url").
                        putExtra("ysorxy", "隐私政策"));
            }
        });
        // Tapping the header starts login only when no user is logged in, and does nothing
        // otherwise. The extras are the same as in login(), and 2457 is the request code that
        // onActivityResult reads the token for.
        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ResponseUtils.isLogin()) {
                    Intent intent = new Intent(VipActivity.this, LoginBaseActivity.class);
                    intent.putExtra("myAppId", "airplane");
                    intent.putExtra("requestCode", 2457);
                    intent.putExtra("resultKey", "resultKey");
                    // Channel number from SPUtils, with "Umeng" when it is unset; toPay reads the
                    // same key with no default.
                    intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                    intent.putExtra("appVersion", "1.0.4");
                    intent.putExtra("platform", "android");
                    startActivityForResult(intent, 2457);
                }
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap counts only when more than MIN_CLICK_DELAY_TIME ms have passed.
                // lastClickTime moves forward before the channel and agreement checks, so a tap
                // those checks reject still blocks the next 2.5 s.
                long curClickTime = Calendar.getInstance().getTimeInMillis();
                if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = curClickTime;
                    // The empty branches are the accepted cases: WeChat chosen with either WeChat
                    // path initialised, or Alipay chosen with Alipay initialised. Any other
                    // combination shows an error and stops here.
                    if ((InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) && payType == 1) {

                    } else if (InitPayConfig.ALI_INIT_FLAG && payType == 2) {

                    } else {
                        promptDialog.showError("请检查网络后重启应用");
                        return;
                    }
                    // The agreement box must be ticked. clickShowXy clears it on every product
                    // tap, so each new choice needs a new tick.
                    if (binding.cb.isChecked()) {
                        toPay(payType);
                    } else {
                        Toast.makeText(VipActivity.this, "请先勾选相关协议", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // A channel row only updates payType and the icons when it is not already selected, so
        // repeated taps change nothing.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.ivWx.isSelected()) {
                    payType = 1;
                    updatePayChoose(payType);
                }
            }
        });
        binding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.ivZfb.isSelected()) {
                    payType = 2;
                    updatePayChoose(payType);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipActivity.this.finish();
            }
        });
        // Rewrites itemSelect on every entry so only the tapped one holds "1", redraws the whole
        // list, then refreshes the agreement links and channel rows for that product's sign type.
        vipPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                currentPosition = position;
                for (int i = 0; i < list.size(); i++) {
                    if (i == currentPosition) {
                        list.get(i).setItemSelect("1");
                    } else {
                        list.get(i).setItemSelect("0");
                    }
                }
                vipPriceAdapter.notifyDataSetChanged();
                clickShowXy();
            }
        });
    }

    /**
     * Sets the agreement links and payment rows for the product at currentPosition after prices
     * load, so list must hold that entry. Sign type 1 is a subscription: WeChat is hidden, the
     * subscription agreement and the renewal note tvNext are shown, and Alipay is chosen when
     * initialised. For other types the WeChat row is shown and its icon marked when either WeChat
     * flag is set, with Alipay beside it if initialised. Without WeChat, Alipay becomes payType 2
     * when available, and with no flag set both rows are hidden.
     */
    private void showXy() {
        if (list.get(currentPosition).getSignType() == 1) {//自动订阅
            binding.llWx.setVisibility(View.GONE);
            binding.tvFwxy.setVisibility(View.GONE);
            binding.tvDyxy.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            if (InitPayConfig.ALI_INIT_FLAG) {
                payType = 2;
                updatePayChoose(payType);
                binding.llZfb.setVisibility(View.VISIBLE);
            } else {
                binding.llZfb.setVisibility(View.GONE);
            }
        } else {
            binding.tvFwxy.setVisibility(View.VISIBLE);
            binding.tvDyxy.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.GONE);
            if (InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) {
                binding.llWx.setVisibility(View.VISIBLE);
                updatePayChoose(1);
                if (InitPayConfig.ALI_INIT_FLAG) {
                    binding.llZfb.setVisibility(View.VISIBLE);
                } else {
                    binding.llZfb.setVisibility(View.GONE);
                }
            } else {
                binding.llWx.setVisibility(View.GONE);
                if (InitPayConfig.ALI_INIT_FLAG) {
                    payType = 2;
                    binding.llZfb.setVisibility(View.VISIBLE);
                    updatePayChoose(payType);
                } else {
                    binding.llZfb.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies the same visibility rules as showXy after a product tap, first unticking the
     * agreement box. In the non-subscription branch with WeChat available it leaves payType and
     * the icons as they were, so the current channel stays chosen.
     */
    private void clickShowXy() {
        binding.cb.setChecked(false);
        if (list.get(currentPosition).getSignType() == 1) {//自动订阅
            binding.tvFwxy.setVisibility(View.GONE);
            binding.tvDyxy.setVisibility(View.VISIBLE);
            binding.llWx.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.VISIBLE);
            if (InitPayConfig.ALI_INIT_FLAG) {
                payType = 2;
                updatePayChoose(payType);
                binding.llZfb.setVisibility(View.VISIBLE);
            } else {
                binding.llZfb.setVisibility(View.GONE);
            }
        } else {
            binding.tvFwxy.setVisibility(View.VISIBLE);
            binding.tvDyxy.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.GONE);
            if (InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) {
                binding.llWx.setVisibility(View.VISIBLE);
                if (InitPayConfig.ALI_INIT_FLAG) {
                    binding.llZfb.setVisibility(View.VISIBLE);
                } else {
                    binding.llZfb.setVisibility(View.GONE);
                }
            } else {
                binding.llWx.setVisibility(View.GONE);
                if (InitPayConfig.ALI_INIT_FLAG) {
                    payType = 2;
                    binding.llZfb.setVisibility(View.VISIBLE);
                    updatePayChoose(payType);
                } else {
                    binding.llZfb.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Marks exactly one icon as selected; any type other than 2 marks WeChat, so 0 or 3 act like
     * 1. Only the icons change, not payType.
     */
    private void updatePayChoose(int type) {
        if (type == 1) {
            binding.ivWx.setSelected(true);
            binding.ivZfb.setSelected(false);
        } else if (type == 2) {
            binding.ivWx.setSelected(false);
            binding.ivZfb.setSelected(true);
        } else {
            binding.ivWx.setSelected(true);
            binding.ivZfb.setSelected(false);
        }
    }

    /**
     * Creates an order for list[currentPosition] with the given channel and the user token, then
     * acts on the reply. A reply counts only if it is non-empty after
     * ResponseBaseUtils.getRealResponse and its code is "0"; otherwise the server message or a
     * generic error is shown. For WeChat, an empty mwebUrl sends the payment through WXPayUtil,
     * and a non-empty one opens PayWebBaseActivity with request code 2184. For Alipay, success
     * passes the prepay id to AlipayUtils.notifyOrder and calls ResponseUtils.updateLogin. Without
     * login it opens login instead.
     */
    private void toPay(int payType) {
        try {
            if (null == list || list.size() == 0) {
                promptDialog.showError("获取不到支付产品");
            }
            if (ResponseUtils.isLogin()) {
                // Any index outside the list, including every index while list is empty, sends no
                // request.
                if (currentPosition < 0 || currentPosition >= list.size()) {

                } else {
                    RechageBean data = list.get(currentPosition);
                    ReqOrderBean orderBean = new ReqOrderBean();
                    orderBean.setPayType(payType);
                    orderBean.setToken(ResponseUtils.getUserToken());
                    orderBean.setAppId("airplane");
                    orderBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));
                    orderBean.setProductId(data.getProductId());
                    // The callback uses the data and payType captured here, so the reply pays for
                    // the product and channel chosen at tap time even if the selection changes
                    // before it arrives.
                    RequestGetOrderInfo.getData(orderBean, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure is only logged; the user sees no prompt.
                            Log.e(TAG, "getPrepayId error=====" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            response = ResponseBaseUtils.getRealResponse(response);
                            Log.d(TAG, "getPrepayId success=====" + response);
                            if (EmptyUtils.isNotEmpty(response)) {
                                // The reply is parsed twice: first as RespCommon for the code and
                                // message, then as RespOrderBean for the order fields.
                                RespCommon respCommon = new Gson().fromJson(response, RespCommon.class);
                                if (respCommon != null && "0".equals(respCommon.getCode())) {
                                    RespOrderBean orderBean = new Gson().fromJson(response, RespOrderBean.class);
                                    if (payType == 1) {
                                        // isTrimEmpty counts null and whitespace-only text as
                                        // empty, so both take the SDK path.
                                        if (StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())) {
                                            WXPayUtil.startPay(orderBean, data);
                                        } else {
                                            Intent intentWeb = new Intent(VipActivity.this, PayWebBaseActivity.class);
                                            intentWeb.putExtra("appId", "airplane");
                                            intentWeb.putExtra("title", "正在支付...");
                                            intentWeb.putExtra("url", orderBean.getData().getMwebUrl());
                                            intentWeb.putExtra("outTradeNo", orderBean.getData().getOutTradeNo());
                                            intentWeb.putExtra("domain", orderBean.getData().getPayDomain());
                                            intentWeb.putExtra("requestCode", 2184);
                                            intentWeb.putExtra("resultKey", "resultKey");
                                            startActivityForResult(intentWeb, 2184);
                                        }
                                    } else if (payType == 2) {
                                        AlipayUtils alipayUtils = new AlipayUtils(VipActivity.this, new NotifyListener() {
                                            @Override
                                            public void success(Object result) {
                                                promptDialog.showSuccess("支付成功");
                                                AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                                ResponseUtils.updateLogin();
                                            }

                                            @Override
                                            public void error(Object result) {
                                                promptDialog.showError("支付失败");
                                            }
                                        });
                                        alipayUtils.startPay(orderBean, data);
                                    }
                                } else {
                                    promptDialog.showError(respCommon.getMsg());
                                }
                            } else {
                                promptDialog.showError("支付异常");
                            }
                        }
                    });
                }
            } else {
                login();
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building and sending the request. Exceptions inside
            // the callback happen later and are not caught by this block.
            e.printStackTrace();
            promptDialog.showError("支付失败，请稍后重试");
        }
    }

    private void login() {
        // Starts the login screen for a result. The "resultKey" extra names the result field, and
        // onActivityResult reads the token back under that same name.
        Intent intent = new Intent(this, LoginBaseActivity.class);
        intent.putExtra("myAppId", "airplane");
        intent.putExtra("requestCode", 2457);
        intent.putExtra("resultKey", "resultKey");
        intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        intent.putExtra("appVersion", "1.0.4");
        intent.putExtra("platform", "android");
        startActivityForResult(intent, 2457);
    }

    @Override
    protected void initData() {
        // Both requests run independently and may finish in either order; neither reads the
        // other's data.
        getSuccOrderList();
        getPriceData();

    }

    /**
     * Fetches page 1 with 20 rows of paid orders, sending no token. On a success reply with rows
     * it appends them to byList and sets rvScroll up as a horizontal strip that scrolls on its
     * own. An empty or failed reply leaves the strip with no adapter.
     */
    private void getSuccOrderList() {
        try {
            ReqOrderBean orderBean = new ReqOrderBean();
            orderBean.setAppId("airplane");
            orderBean.setPageIndex("1");
            orderBean.setPageSize("20");
            RequestGetOrderInfo.getSuccListData(orderBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回:" + response);
                    if (ResponseBaseUtils.isSuccess(response)) {
                        SuccOrderDataBean dataBean = new Gson().fromJson(response, SuccOrderDataBean.class);
                        if (dataBean != null && CollectionUtils.isNotEmpty(dataBean.getRows())) {
                            byList.addAll(dataBean.getRows());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VipActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.rvScroll.setLayoutManager(linearLayoutManager);
                            byAdapter = new AdapterItemAuto(VipActivity.this, byList);
                            binding.rvScroll.setAdapter(byAdapter);
                            binding.rvScroll.startAutoScrolling();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e);
        }
    }


    /**
     * For each order, builds a row from item_flipper_base holding that order plus the next two via
     * addSuccOrder. With 5 orders, the row for index 3 shows orders 3, 4 and 0.
     */
    private void updateSuccOrder(List<SuccOrderBean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                SuccOrderBean order = list.get(i);
                View rowView = View.inflate(VipActivity.this, R.layout.item_flipper_base, null);
                LinearLayout container = rowView.findViewById(R.id.item_container);

                View inflateChild = View.inflate(VipActivity.this, R.layout.item_flipper_child_base, null);
                String strSay = maskUserName(order.getUserName()) + "   " + order.getTimes() + "   购买" + order.getName();
                String headUrl = order.getAvatar();
                ImageView ivHead = inflateChild.findViewById(R.id.item_avatar);
                TextView tvName = inflateChild.findViewById(R.id.item_content);
                tvName.setText(strSay);
                if (!TextUtils.isEmpty(headUrl)) {
                    Glide.with(VipActivity.this).load(headUrl).into(ivHead);
                }
                container.addView(inflateChild);
                for (int c = 1; c < 3; c++) {
                    addSuccOrder(list, i + c, container);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e);
        }
    }

    /**
     * An index past the end wraps to list.size() - i, taken as absolute, which gives 0 for i equal
     * to size and 1 for size + 1. With size 5 and i 6 it reads item 1.
     */
    private void addSuccOrder(List<SuccOrderBean> list, int i, LinearLayout linearLayout) {
        if (list != null && list.size() > 0) {
            SuccOrderBean item = null;
            if ((i + 1) > list.size()) {
                item = list.get(Math.abs(list.size() - i));
            } else {
                item = list.get(i);
            }
            if (item != null) {
                View inflateChild = View.inflate(VipActivity.this, R.layout.item_flipper_child_base, null);
                String strSay = maskUserName(item.getUserName()) + "   " + item.getTimes() + "   购买" + item.getName();
                String headUrl = item.getAvatar();
                ImageView ivHead = inflateChild.findViewById(R.id.item_avatar);
                TextView tvName = inflateChild.findViewById(R.id.item_content);
                tvName.setText(strSay);
                if (!TextUtils.isEmpty(headUrl)) {
                    Glide.with(VipActivity.this).load(headUrl).into(ivHead);
                }
                linearLayout.addView(inflateChild);
            }
        }
    }

    /**
     * Keeps the first character and the last two, with five asterisks between, whatever the
     * length: "abcdef" becomes "a*****ef" and "abc" becomes "a*****bc". Names under 3 characters
     * come back unchanged.
     */
    private String maskUserName(String value) {
        if (EmptyUtils.isNotEmpty(value) && value.length() >= 3) {
            value = value.substring(0, 1) + "*****" + value.substring(value.length() - 2);
        }
        return value;
    }

    @Override
    protected void initView() {
        initDialog();
        initAdapter();
        WXPayUtil.registerApp(this);
    }

    private void initAdapter() {
        // The price list scrolls horizontally. The adapter holds list itself, so later appends
        // only need notifyDataSetChanged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPrice.setLayoutManager(layoutManager);
        vipPriceAdapter = new VipPriceAdapter(R.layout.item_vip_price, list);
        binding.rvPrice.setAdapter(vipPriceAdapter);
    }

    /**
     * Requests this app's products with the current token. On a reply with code "0" and data it
     * appends them, selects index 0 to match currentPosition 0, refreshes the adapter and runs
     * showXy. tvNext then gets the singleAmount of a subscription product; when several products
     * have sign type 1, the last one in the list sets the text.
     */
    private void getPriceData() {
        try {
            ReqRechageBean rechageBean = new ReqRechageBean();
            rechageBean.setAppId("airplane");
            rechageBean.setToken(ResponseUtils.getUserToken());
            RequestGetProductInfo.getData(rechageBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "h返回:" + response);
                    // Unlike toPay, the reply is parsed with no emptiness check first; Gson
                    // returns null for empty input, and the null check below handles that.
                    RespRechageBean rechageBean = new Gson().fromJson(response, RespRechageBean.class);
                    if (rechageBean != null && "0".equals(rechageBean.getCode()) && rechageBean.getData() != null) {
                        // Appends rather than replaces, so a second successful reply would list
                        // the products twice.
                        list.addAll(rechageBean.getData());
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 0) {
                                    list.get(i).setItemSelect("1");
                                } else {
                                    list.get(i).setItemSelect("0");
                                }
                            }
                        }
                        vipPriceAdapter.notifyDataSetChanged();
                        showXy();
                        for (RechageBean bean : list) {
                            if (bean.getSignType() == 1) {//自动订阅
                                binding.tvNext.setText("体验结束后" + bean.getSingleAmount() + "元/月" + getResources().getString(R.string.price_next));
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }
    }

    private void initDialog() {
        // promptDialog shows every payment and error prompt on this screen, so it has to exist
        // before the first pay tap or order reply.
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(800);
    }

    @Override
    protected void initStatusBarHeight() {
        // Sizes the statusBar placeholder view to the device's status bar height so the header
        // sits below it.
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including after the login or web payment screen
        // closes, so the header shows the latest user data. Without login it resets the header to
        // the login prompt and logo and hides the VIP badge.
        super.onResume();
        if (ResponseUtils.isLogin()) {
            //只有登录才掉这个方法
            LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                @Override
                public void success(RespUserInfoBean.UserInfo data) {
                    setViewInfo(data);
                }

                @Override
                public void error(String msg) {
                    Toast.makeText(VipActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            binding.rechageUsername.setText("请点击登录");
            binding.tvUserDesc.setText("登录体验更多");
            binding.ivVipTip.setVisibility(View.GONE);
            Glide.with(VipActivity.this).load(R.drawable.logo).fitCenter().into(binding.ivUserHeard);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to UMShareAPI before this screen checks its own request codes. Only 2457
        // is handled here; a 2184 web payment result gets nothing beyond the refresh onResume
        // does.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2457) {
            if (data != null) {
                try {
                    String token = data.getStringExtra("resultKey");
                    // A missing or empty token leaves the stored token as it was, and no user info
                    // is fetched.
                    if (!StringUtils.isEmpty(token)) {
                        ResponseUtils.setUserToken(token);
                        //只有登录才掉这个方法
                        LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                            @Override
                            public void success(RespUserInfoBean.UserInfo data) {
                                setViewInfo(data);
                            }

                            @Override
                            public void error(String msg) {
                                Toast.makeText(VipActivity.this, msg, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The VIP badge is shown only when InitAdConfig.isOpenPayFlag() is true. Its image and the
     * description follow ResponseUtils.isVipUser(). A missing avatar falls back to the logo.
     * Glide.with throws for a destroyed activity, and a reply can arrive after the screen has
     * closed; it then shows nothing.
     */
    private void setViewInfo(RespUserInfoBean.UserInfo data) {
        if (isDestroyed()) {
            return;
        }
        binding.rechageUsername.setText(data.getUserName());
        if (InitAdConfig.isOpenPayFlag()) {
            binding.ivVipTip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVipTip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getAvatar())) {
            Glide.with(VipActivity.this).load(data.getAvatar()).fitCenter().into(binding.ivUserHeard);
        } else {
            Glide.with(VipActivity.this).load(R.drawable.logo).fitCenter().into(binding.ivUserHeard);
        }
        // isVipUser and getExpiresDateDays read ResponseUtils rather than the data argument, so
        // the badge image and days left follow what ResponseUtils holds.
        if (ResponseUtils.isVipUser()) {
            binding.ivVipTip.setImageResource(R.mipmap.ic_vip_s);
            binding.tvUserDesc.setText("你的会员还剩" + ResponseUtils.getExpiresDateDays() + "天");
        } else {
            binding.ivVipTip.setImageResource(R.mipmap.ic_vip_n);
            binding.tvUserDesc.setText("您还不是会员哦~");
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout whose generated binding is ActivityVipBinding, the type initBinding casts to.
        return R.layout.activity_vip;
    }
}

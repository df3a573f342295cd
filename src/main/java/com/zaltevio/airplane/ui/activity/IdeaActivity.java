/*
 * Collects a feedback text and a mobile number, validates them, and posts them with device and app
 * identifiers. On success it clears the form and opens the feedback history after a two-second
 * delay. Unsent input is kept as a draft in the "cache" SharedPreferences file, and
 * initHistoryData restores it. Leaving with non-empty feedback, through the back icon or the back
 * key, asks whether to save the draft with saveData or discard it by clearing the fields and the
 * whole file. loadingDialog is created just before commit and is updated on each result path.
 */
package com.zaltevio.airplane.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialog.v2.SelectDialog;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.databinding.ActivityIdeaBinding;
import com.zaltevio.airplane.util.DeviceUuidFactory;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.util.StatusBarUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Description: 用户反馈页面
 */
public class IdeaActivity extends BaseActivity {
    private ActivityIdeaBinding binding;
    /**
     * Assigned only when the user confirms submission; commit and its callbacks use it without a
     * null check, so commit must run after this assignment.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initBinding() {
        binding = (ActivityIdeaBinding) dataBinding;
    }

    @Override
    protected void initListen() {
        binding.ivIdeaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only feedback leaves at once without a prompt; text in the contact
                // field alone does not trigger the save prompt.
                if (binding.etIdea.getText().toString().trim().isEmpty()) {
                    finish();
                } else {
                    SelectDialog.show(IdeaActivity.this, "温馨提示", "是否保存后再退出？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            saveData();
                            finish();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            binding.etIdea.setText("");
                            binding.etContact.setText("");
                            SharedPreferences ideaPre = getSharedPreferences("cache", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = ideaPre.edit();
                            // clear() removes every key in the "cache" file, not only "idea" and
                            // "phone".
                            editor.clear();
                            editor.apply();
                            finish();
                        }
                    });
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (feedback present, contact present, phone pattern), and the
                // first failure shows a toast and stops before any dialog appears.
                if (binding.etIdea.getText().toString().trim().isEmpty()) {
                    Toast.makeText(IdeaActivity.this, "请输入反馈信息", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (binding.etContact.getText().toString().trim().isEmpty()) {
                    Toast.makeText(IdeaActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The untrimmed contact text is matched, so "13812345678 " with a trailing space
                // passes the trimmed emptiness check but fails the pattern.
                if (!isPhoneNumber(binding.etContact.getText().toString())) {
                    Toast.makeText(IdeaActivity.this, "请输入正确的手机格式", Toast.LENGTH_SHORT).show();
                    return;
                }

                SelectDialog.show(IdeaActivity.this, "提示", "是否确认提交？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The loading dialog intercepts the back key while the request is in
                        // flight.
                        loadingDialog = new LoadingDialog(IdeaActivity.this);
                        loadingDialog.setLoadingText("提交中")
                                .setSuccessText("提交成功")//显示加载成功时的文字
                                .setFailedText("提交失败")
                                .setInterceptBack(true)
                                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                .show();
                        commit();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
            }
        });

        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IdeaActivity.this, CommitHistoryActivity.class));
            }
        });
    }

    private void commit() {
        try {
            ReqFeedBack data = new ReqFeedBack();
            data.setApp_id("airplane");
            // Both the app_id/phone_num/feed_back fields and the appId/token fields are filled on
            // the same request.
            data.setPhone_num(binding.etContact.getText().toString());
            data.setFeed_back(binding.etIdea.getText().toString());
            data.setImei(String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid()));
            //新的数据
            data.setAppId("airplane");
            data.setToken(ResponseUtils.getUserToken());

            //获取三方id 没有就那umeng
            data.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            data.setAppCode("1.0.4");

            RequsetFeedBack.addData(data, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loadingDialog.loadFailed();
                    loadingDialog.close();
                    Log.e(TAG, "errr:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String real = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp : " + real);

                    // An empty body or a code other than 0 marks the dialog failed and closes it.
                    if (!EmptyUtils.isEmpty(real)) {
                        JsonObject jsonObject = new Gson().fromJson(real, JsonObject.class);
                        if (jsonObject.get("code").getAsInt() == 0) {
                            loadingDialog.loadSuccess();
                            binding.etContact.setText("");
                            binding.etIdea.setText("");
                            // On success the dialog is left in its success state rather than
                            // closed; after 2000 ms the history screen opens and the saved draft
                            // file is cleared.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(IdeaActivity.this, CommitHistoryActivity.class));
                                    SharedPreferences ideaPre = getSharedPreferences("cache", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = ideaPre.edit();
                                    editor.clear();
                                    editor.apply();
                                }
                            }, 2000);
                        } else {
                            loadingDialog.loadFailed();
                            loadingDialog.close();
                        }
                    } else {
                        loadingDialog.loadFailed();
                        loadingDialog.close();
                    }
                }
            });
        } catch (Exception e) {
            // If building or sending the request throws synchronously, the dialog fails and closes
            // in the same way as after a network error.
            loadingDialog.loadFailed();
            loadingDialog.close();
        }
    }

    private boolean isPhoneNumber(String num) {
        // The number must be exactly 11 digits and start with 13 to 19: "13912345678" matches,
        // "12912345678" fails on its prefix and "1391234567" fails on its length.
        String regex = "^(13|14|15|16|17|18|19)\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(num);
        return m.matches();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initHistoryData();
    }

    /**
     * Restores the saved draft, and missing keys yield empty fields.
     */
    private void initHistoryData() {
        SharedPreferences ideaPre = getSharedPreferences("cache", Context.MODE_PRIVATE);
        binding.etIdea.setText(ideaPre.getString("idea", ""));
        binding.etContact.setText(ideaPre.getString("phone", ""));
        binding.etIdea.requestFocus();
        // Places the cursor at the end of the restored text; saveData stores trimmed values, so
        // the trimmed length equals the full text length.
        binding.etIdea.setSelection(binding.etIdea.getText().toString().trim().length());
    }

    @Override
    protected void initStatusBarHeight() {
        binding.statusBarIdea.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same save-or-discard flow as the back icon.
        if (binding.etIdea.getText().toString().trim().isEmpty()) {
            super.onBackPressed();
        } else {
            SelectDialog.show(IdeaActivity.this, "温馨提示", "是否保存后再退出？", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    saveData();
                    finish();
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    binding.etIdea.setText("");
                    binding.etContact.setText("");
                    SharedPreferences ideaPre = getSharedPreferences("cache", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ideaPre.edit();
                    editor.clear();
                    editor.apply();
                    finish();
                }
            });
        }
    }

    private void saveData() {
        SharedPreferences ideaPre = getSharedPreferences("cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ideaPre.edit();
        // Both values are stored trimmed.
        editor.putString("idea", binding.etIdea.getText().toString().trim());
        editor.putString("phone", binding.etContact.getText().toString().trim());
        editor.apply();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idea;
    }
}

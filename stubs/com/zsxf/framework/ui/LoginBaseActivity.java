// Stand-in for the framework's LoginBaseActivity (sign-in screen): a phone field and a login
// button; the backend's token goes back with RESULT_OK under the extra named by "resultKey".
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;

import okhttp3.Call;

public class LoginBaseActivity extends Activity {
    private EditText etPhone;
    private Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        etPhone = new EditText(this);
        etPhone.setHint("请输入手机号");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        btnLogin = new Button(this);
        btnLogin.setText("登录");
        btnLogin.setOnClickListener(v -> login());
        root.addView(etPhone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(btnLogin, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        ReqLoginBean bean = new ReqLoginBean();
        bean.setLoginAccount(phone);
        bean.setAccountType("1");
        bean.setAppId(getIntent().getStringExtra("myAppId"));
        btnLogin.setEnabled(false);
        RequestLogin.login(bean, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fail("登录失败：" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    RespLoginBean resp = new Gson().fromJson(response, RespLoginBean.class);
                    if (resp != null && "0".equals(resp.getCode()) && resp.getData() != null && !resp.getData().isEmpty()) {
                        String key = getIntent().getStringExtra("resultKey");
                        setResult(RESULT_OK, new Intent().putExtra(key == null ? "resultKey" : key, resp.getData()));
                        finish();
                        return;
                    }
                    fail(resp != null && resp.getMsg() != null ? resp.getMsg() : "登录失败");
                } catch (Exception e) {
                    fail("登录失败");
                }
            }
        });
    }

    private void fail(String reason) {
        btnLogin.setEnabled(true);
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}

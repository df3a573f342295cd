/*
 * Agreement popup shown before the app goes on. onCreate builds a text whose two titles are
 * clickable links to WebActivity, then wires the agree and disagree buttons. Agree writes the
 * consent flag and leaves closing to OnAgreeListen, so with no listener set the popup stays open.
 * Disagree dismisses the popup and finishes the host, which is cast to Activity.
 */
package com.zaltevio.airplane.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.ui.activity.WebActivity;
import com.zaltevio.airplane.util.MyConstant;

/**
 * First-start agreement popup: links to the user agreement and the privacy policy, agree and
 * disagree. Agreeing is stored where StartActivity reads it, then reported to OnAgreeListen.
 */
public class SfPopupAgreementCenterView extends CenterPopupView {

    private OnAgreeListen onAgreeListen;

    public interface OnAgreeListen {
        void dismissAndToMain();
    }

    public SfPopupAgreementCenterView(@NonNull Context context) {
        super(context);
    }

    /**
     * May be set any time before a tap on agree; null is allowed and skipped.
     */
    public void setOnAgreeListen(OnAgreeListen onAgreeListen) {
        this.onAgreeListen = onAgreeListen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SpannableStringBuilder text = new SpannableStringBuilder("感谢您使用折纸飞机！在使用前，请您仔细阅读并同意《"
                + MyConstant.XY + "》和《" + MyConstant.YS + "》，我们将严格按照协议保护您的个人信息。");
        addLink(text, MyConstant.XY, MyConstant.WEB_XY_URL);
        addLink(text, MyConstant.YS, MyConstant.WEB_YS_URL);
        TextView content = findViewById(R.id.tv_content);
        content.setText(text);
        // Without LinkMovementMethod the ClickableSpans get no taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The preferences file and key are both MyConstant.IS_AGREE. apply writes to disk in
            // the background, but the value is visible in memory at once.
            getContext().getSharedPreferences(MyConstant.IS_AGREE, Context.MODE_PRIVATE).edit()
                    .putBoolean(MyConstant.IS_AGREE, true).apply();
            if (onAgreeListen != null) {
                onAgreeListen.dismissAndToMain();
            }
        });
        // Without consent the app does not go on.
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            ((Activity) getContext()).finish();
        });
    }

    /**
     * Opens the title's page in WebActivity, its address looked up by the config keyword.
     */
    private void addLink(SpannableStringBuilder text, String title, String keyword) {
        // Links the first place the title appears, and the span covers its length: a
        // four-character title at 20 spans 20 to 24.
        int start = text.toString().indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // WebActivity gets the config keyword and the title as extras, not a URL.
                getContext().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra(MyConstant.KEYWORD_URL, keyword)
                        .putExtra(MyConstant.YS_OR_XY, title));
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

/*
 * Shows a modal consent prompt as soon as it is constructed, with body text carrying two tappable
 * spans that report to the caller's OnCkListener. Accepting notifies the listener, stores false
 * under KEY_FIRST_OPEN_APP and closes the dialog; declining finishes MainActivity.thi and ends the
 * process. The constructor builds the window first and fills the text second, because the text
 * step writes into the TextView that the first step looks up.
 */
package com.dorrano.mingji.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.utils.SPUtils;

public class AgreementDialog {
    private Activity mActivity;
    /**
     * Receives the accept and span-tap events; it is called without a null check, so a non-null
     * listener is required.
     */
    private OnCkListener mListener = null;
    private TextView tvContent;

    private Dialog dialog;//声明一个Dialog对象
    public interface OnCkListener {
        void onSure();
        void onRegisterAgreementListener();
        void onPrivacyAgreementListener();
    }

    public AgreementDialog(Activity mactivity, OnCkListener listener) {
        super();
        this.mActivity = mactivity;
        this.mListener = listener;
        // Must run before initContent, which writes into the tvContent found here.
        inputTitleDialog();

        initContent();

    }

    private void inputTitleDialog() {
        //初始化AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflaterk = LayoutInflater.from(mActivity);
        View layoutk = inflaterk.inflate(R.layout.alert_dialog_agreement, null);

        tvContent = (TextView) layoutk.findViewById(R.id.tv_content);
        Button dialog_btn_sure = (Button) layoutk.findViewById(R.id.dialog_btn_sure);
        Button dialog_btn_cancel = (Button) layoutk.findViewById(R.id.dialog_btn_cancel);

        dialog = builder.create();
        // The custom layout is set on the window after show(), replacing the window's content with
        // alert_dialog_agreement.
        dialog.show();
        dialog.getWindow().setContentView(layoutk);

        dialog.getWindow().setGravity(Gravity.CENTER);
        // Clearing these flags lets the dialog window take focus and work with the input method;
        // the next line then asks for the soft keyboard to be visible.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        //确认按钮的监听器
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSure();
                SPUtils.setSharedBooleanData("KEY_FIRST_OPEN_APP", false);

                dialog.dismiss();
            }
        });

        //取消按钮的监听器
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the activity held in MainActivity.thi and then the whole process,
                // so nothing after this point runs.
                MainActivity.thi.finish();
                System.exit(0);
            }
        });

    }

    private void initContent() {

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("        欢迎使用蓝湾优选APP，在您使用时，需要连接数据网络或者WIFI，产生的流量请咨询当地运营商。蓝湾优选非常重视您的隐私保护和个人信息保护，在使用蓝湾优选APP服务前，请认真阅读《用户注册协议》及《隐私政策》全部条款，您同意并接受全部条款后开始使用我们的服务。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mListener.onRegisterAgreementListener();
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                mListener.onPrivacyAgreementListener();
            }
        };
        // The span ranges are fixed character offsets into the appended text, so any edit to the
        // text shifts what they cover. The colour spans below reuse the same ranges, and each
        // range is end-exclusive: 96 to 104 covers eight characters.
        spannableString.setSpan(clickableSpan1, 96, 104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 105, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);

        ForegroundColorSpan foregroundColor1 = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.notail_isMeReading_blue));
        ForegroundColorSpan foregroundColor2 = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.notail_isMeReading_blue));

        spannableString.setSpan(foregroundColor1, 96, 104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColor2, 105, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick methods.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again once the colour spans and the movement method are in place.
        tvContent.setText(spannableString);
    }
}

// Stand-in for the zxing scanner (com.yzq.zxinglibrary.android.CaptureActivity): there is no camera
// to scan with here, so the screen says so and lets the code's text be typed in instead; OK returns
// it as RESULT_OK with the text under "codedContent", as the scanner does; back cancels.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("此设备无法使用相机扫码，请输入二维码内容");
        root.addView(hint);
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setHint("二维码内容");
        root.addView(input);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    input.setError("请输入内容");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}

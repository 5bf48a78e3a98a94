/*
 * EditText that, on EMUI devices running O_MR1 or later, switches to plain text input while
 * masking the characters with the password transformation. On other devices it keeps the standard
 * EditText behavior.
 */
package com.dorrano.mingji.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.example.baselibary.utils.AppSysMgr;

@SuppressLint("AppCompatCustomView")
public class MEditText extends EditText {
    public MEditText(Context context) {
        super(context);
        doToast();
    }

    public MEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doToast();
    }

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        doToast();
    }


    /**
     * Every constructor calls this after the superclass constructor has run. Any inputType from
     * XML is therefore overridden when the condition holds.
     */
    private void doToast() {
        if(AppSysMgr.isEMUI() && (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O_MR1)){
            setInputType(InputType.TYPE_CLASS_TEXT); // 设置输入框为普通文本
            setTransformationMethod(PasswordTransformationMethod.getInstance()); // 设置为密码输入样式
        }
    }

}

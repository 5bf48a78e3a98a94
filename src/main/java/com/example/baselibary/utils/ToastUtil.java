/*
 * Shows short toasts through one shared static Toast. Each showToast call fills it through
 * getInstance, then positions it and shows it. The first call creates the toast from the caller's
 * application context or from BaseApplication's context. Later calls only change its text, so the
 * same object is reused until the custom-view overload clears it. The constants hold prompt texts
 * for form checks and list loading.
 */
package com.example.baselibary.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.baselibary.base.BaseApplication;

public class ToastUtil
{
    public static final String PHONE_EMPTY = "手机号不能为空" ;
    public static final String PHONE_STYLE_ERROR = "手机格式不正确" ;
    public static final String CODE_EMPTY = "验证码为空" ;
    public static final String CODE_ERROR = "验证码长度不对" ;
    public static final String PASSWORD_EMPTY = "密码不能为空" ;
    public static final String PASSWORD_LENTH = "密码长度不少于6位" ;
    public static final String INVITE_EMPTY = "请填写邀请码" ;
    public static final String REGISTER_FAIL = "注册失败" ;
    public static final String CODE_SEND = "验证码已发送" ;
    public static final String CODE_SEND_FAIL = "验证码发送失败" ;
    public static final String REGISTER_SUCCESS = "注册成功，请登录" ;
    public static final String MODR = "没有更多数据" ;

    /**
     * Shared by every overload; it is null before the first call and again after a custom-view
     * toast has been shown.
     */
    private static Toast toast;

    /**
     * 获取Toast实例
     */
    private static void getInstance(Context context,String message){
        if(toast == null){
            // The application context keeps a short-lived caller, such as an Activity, from
            // staying referenced by this static field.
            toast = Toast.makeText(context.getApplicationContext(),message,Toast.LENGTH_SHORT);
        }else{
            // Reuse keeps the first toast's duration and gravity; only the text changes.
            toast.setText(message);
        }
    }

    /**
     * Works like the private version but takes its context from BaseApplication, so callers need
     * no context of their own.
     */
    public static void getInstance(String message){
        if(toast == null){
            toast = Toast.makeText(BaseApplication.getContext(),message,Toast.LENGTH_SHORT);
        }else{
            toast.setText(message);
        }
    }

    public static void showToast(String message){
        getInstance(message);
        // Gravity is set on every call because the reused toast keeps whatever gravity the
        // previous call gave it, for example TOP from the positioned overload.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示Toast
     * @param context 上下文
     * @param message toast内容
     */
    public static void showToast(Context context,String message){
        getInstance(context,message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Places the toast at the chosen edge or at the center, shifted by the given offsets. For
     * example, BOTTOM with 0 and 100 shows it 100 pixels above the bottom.
     */
    public static void showToast(Context context,String message,TypeGravity typeGravity,
                                 int gravityX,int gravityY){
        getInstance(context,message);
        // A null typeGravity makes this switch throw a NullPointerException before anything is
        // shown.
        switch (typeGravity){
            case TOP:
                toast.setGravity(Gravity.TOP, gravityX, gravityY);
                break;
            case CENTER:
                toast.setGravity(Gravity.CENTER, gravityX, gravityY);
                break;
            case BOTTOM:
                toast.setGravity(Gravity.BOTTOM, gravityX, gravityY);
                break;
        }

        toast.show();

    }

    /**
     * 自定义布局 显示吐瓜
     *
     */
    public void showToast(Context context,View view){
        // The empty text only creates or reuses the toast; its content is replaced by the view on
        // the next line.
        getInstance(context,"");
        toast.setView(view);
        toast.show();
        // A toast holding a custom view cannot take setText, so the next call creates a new one.
        toast = null;
    }

    enum TypeGravity{
        TOP,CENTER,BOTTOM
    }

}

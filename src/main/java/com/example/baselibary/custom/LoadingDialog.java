/*
 * A borderless, transparent-background dialog showing the loading_dialog layout, with a rotating
 * image as a busy indicator. The constructors set up the window and content, showAnimation starts
 * the loading_rotate animation on the image and shows the dialog, and hindLoading closes it. Setup
 * and showing swallow any exception, so a failure leaves the dialog unshown without reporting an
 * error.
 */
package com.example.baselibary.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.example.baselibary.R;

public class LoadingDialog extends Dialog {

    private static final String TAG = "LoadingDialog";

    private Context context;
    private AnimationDrawable animationDrawable;
    private ImageView loading;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * requestWindowFeature has to run before setContentView, or the platform rejects it. Any
     * exception is caught and ignored, so the dialog may be left without content.
     */
    private void initView() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setContentView(R.layout.loading_dialog);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the dialog only on API 16 (JELLY_BEAN) and above, where View.setBackground exists. On
     * older versions nothing is displayed.
     */
    public void showAnimation() {
        try {
            loading = findViewById(R.id.image_loading_dialog);
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                loading.setBackground(animationDrawable);
                loading.startAnimation(operatingAnim);
                show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the dialog whether or not showAnimation ever showed it.
     */
    public void hindLoading() {
        if (animationDrawable != null) {
            loading.clearAnimation();
        }
        dismiss();
    }
}

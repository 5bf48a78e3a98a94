/*
 * Builds and shows a two-button popup from the popup_common layout. A Builder collects text,
 * colours, sizes, visibility flags and click listeners. Constructing DialogClient inflates the
 * layout, shows an AlertDialog and applies every setting, so build() both creates and shows the
 * popup. The dialog is held in a static field that all instances share, and each build replaces
 * it.
 */
package com.example.baselibary.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibary.R;

/**
 * Its fields copy the Builder's values once, at construction. Changing them later cannot happen
 * because they are final, and the popup on screen does not read them again.
 */
public class DialogClient {


    public final String title;
    public final String content;
    public final String leftText;
    public final String rightText;
    public final int leftColor;
    public final int rightColor;
    public final View.OnClickListener leftListener;
    /**
     * Listener for the right button. The spelling "rightl" is part of the public name, and the
     * Builder setter and getter use it too.
     */
    public final View.OnClickListener rightlListener;
    public final boolean isHideLeft;
    public final boolean isHideRight;
    public final boolean isHideTitle;
    public final boolean isCancelable;

    public final int titleColor;
    public final float titleSize;
    public final int contentColor;
    public final float contentSize;
    public final float leftSize;
    public final float rightSize;


    /**
     * Static, so only the most recently built dialog is reachable. Every new DialogClient
     * overwrites it, even while an earlier popup is still showing.
     */
    private static AlertDialog dialog;
    private Context context;

    /**
     * Does all of its work here, not in a separate show method: copy the fields, inflate, show,
     * then style the views. builder.context must be non-null, because it is used both to inflate
     * the layout and to create the AlertDialog.
     */
    public DialogClient(Builder builder) {

        title = builder.title;
        content = builder.content;
        leftText = builder.leftText;
        rightText = builder.rightText;
        this.leftColor = builder.leftColor;
        this.rightColor = builder.rightColor;
        leftListener = builder.leftListener;
        rightlListener = builder.rightlListener;
        isHideLeft = builder.isHideLeft;
        isHideRight = builder.isHideRight;
        isHideTitle = builder.isHideTitle;
        isCancelable = builder.isCancelable;

        titleColor = builder.titleColor;
        titleSize = builder.titleSize;
        contentColor = builder.contentColor;
        contentSize = builder.contentSize;
        leftSize = builder.leftSize;
        rightSize = builder.rightSize;
        context = builder.context;

        // Inflated with a null parent because the view becomes the dialog window's whole content
        // rather than a child of an existing view.
        View loginerr = LayoutInflater.from(context).inflate(R.layout.popup_common, null);
        dialog = new AlertDialog.Builder(context).create();
        // show() runs before the window content is replaced. AlertDialog installs its own layout
        // when it is first shown, so a content view set earlier would be overwritten.
        dialog.show();
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setContentView(loginerr);
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // with no default dialog frame around it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView titleTv = loginerr.findViewById(R.id.title_tv);
        TextView contentTv = loginerr.findViewById(R.id.content_tv);
        Button leftbtn = loginerr.findViewById(R.id.left_btn);
        Button rightbtn = loginerr.findViewById(R.id.right_btn);
        // The divider between the two buttons is hidden whenever either button is hidden, so one
        // remaining button never shows a stray separator.
        View driver = loginerr.findViewById(R.id.driver);

        // An empty title hides the title view even when isHideTitle is false. The same rule hides
        // a button whose text is null or empty.
        if (TextUtils.isEmpty(title) || isHideTitle) {
            titleTv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(leftText) || isHideLeft) {
            leftbtn.setVisibility(View.GONE);
            driver.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rightText) || isHideRight) {
            rightbtn.setVisibility(View.GONE);
            driver.setVisibility(View.GONE);
        }
        // A colour of 0 means "keep the layout's colour". For that reason, fully transparent black
        // (0x00000000) cannot be chosen for any text.
        if (titleColor != 0) {
            titleTv.setTextColor(titleColor);
        }
        if (contentColor != 0) {
            contentTv.setTextColor(contentColor);
        }
        if (rightColor != 0) {
            rightbtn.setTextColor(rightColor);
        }
        if (leftColor != 0) {
            leftbtn.setTextColor(leftColor);
        }

        // Sizes are always applied, unlike colours. TextView.setTextSize(float) reads them as
        // scaled pixels, so the Builder default of 16f gives 16sp text.
        titleTv.setTextSize(titleSize);
        contentTv.setTextSize(contentSize);
        leftbtn.setTextSize(leftSize);
        rightbtn.setTextSize(rightSize);

        titleTv.setText(title);
        contentTv.setText(content);
        leftbtn.setText(leftText);
        rightbtn.setText(rightText);
        // Neither listener dismisses the popup. A listener that should close it has to call
        // getDialog().dismiss() itself.
        leftbtn.setOnClickListener(leftListener);
        rightbtn.setOnClickListener(rightlListener);
    }

    public boolean isHideLeft() {
        return isHideLeft;
    }

    public boolean isHideRight() {
        return isHideRight;
    }

    public boolean isHideTitle() {
        return isHideTitle;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public float getTitleSize() {
        return titleSize;
    }

    public int getContentColor() {
        return contentColor;
    }

    public float getContentSize() {
        return contentSize;
    }

    public float getLeftSize() {
        return leftSize;
    }

    public float getRightSize() {
        return rightSize;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public int getRightColor() {
        return rightColor;
    }

    public View.OnClickListener getLeftListener() {
        return leftListener;
    }

    public View.OnClickListener getRightlListener() {
        return rightlListener;
    }

    /**
     * Returns null until the first DialogClient is built, and afterwards the dialog from the
     * latest build only.
     */
    public static AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Make Builder
     */
    public static class Builder {

        public String title;
        public String content;
        public String leftText;
        public String rightText;
        public int leftColor = 0x00;
        public int rightColor = 0x00;
        public View.OnClickListener leftListener;
        public View.OnClickListener rightlListener;
        public boolean isHideLeft = false;
        public boolean isHideRight = false;
        public boolean isHideTitle = false;
        /**
         * Not initialised, so it defaults to false. A popup is then not cancelable by back press
         * or outside touch unless setCancelable(true) is called.
         */
        public boolean isCancelable;

        public int titleColor = 0x00;
        public float titleSize = 16f;
        public int contentColor = 0x00;
        public float contentSize = 16f;
        public float leftSize = 16f;
        public float rightSize = 16f;

        /**
         * Required before build(), because the DialogClient constructor inflates and creates the
         * dialog with it.
         */
        public Context context;

        /**
         * The only value this constructor changes is context. Every other field keeps the default
         * declared above, since each is assigned its own current value.
         */
        public Builder(Context context) {
            this.title = title;
            this.content = content;
            this.leftText = leftText;
            this.rightText = rightText;
            this.leftColor = leftColor;
            this.rightColor = rightColor;
            this.leftListener = leftListener;
            this.rightlListener = rightlListener;
            this.isHideLeft = isHideLeft;
            this.isHideRight = isHideRight;
            this.isHideTitle = isHideTitle;
            this.isCancelable = isCancelable;
            this.titleColor = titleColor;
            this.titleSize = titleSize;
            this.contentColor = contentColor;
            this.contentSize = contentSize;
            this.leftSize = leftSize;
            this.rightSize = rightSize;

            this.context = context;
        }

        /**
         * Copies every display setting from an existing DialogClient but not its context, so
         * setContext must be called before build() on a builder made this way.
         */
        Builder(DialogClient dialogClient) {
            this.title = dialogClient.title;
            this.content = dialogClient.content;
            this.leftText = dialogClient.leftText;
            this.rightText = dialogClient.rightText;
            this.leftColor = dialogClient.leftColor;
            this.rightColor = dialogClient.rightColor;
            this.leftListener = dialogClient.leftListener;
            this.rightlListener = dialogClient.rightlListener;
            this.isCancelable = dialogClient.isCancelable;
            this.isHideLeft = dialogClient.isHideLeft;
            this.isHideRight = dialogClient.isHideRight;
            this.isHideTitle = dialogClient.isHideTitle;
            this.titleColor = dialogClient.titleColor;
            this.titleSize = dialogClient.titleSize;
            this.contentColor = dialogClient.contentColor;
            this.contentSize = dialogClient.contentSize;
            this.leftSize = dialogClient.leftSize;
            this.rightSize = dialogClient.rightSize;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Passing 0 leaves the layout's title colour unchanged. The other colour setters treat 0
         * the same way.
         */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentSize(float contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setLeftSize(float leftSize) {
            this.leftSize = leftSize;
            return this;
        }

        public Builder setRightSize(float rightSize) {
            this.rightSize = rightSize;
            return this;
        }

        /**
         * Hiding either button also hides the divider between them.
         */
        public Builder setHideLeft(boolean hideLeft) {
            isHideLeft = hideLeft;
            return this;
        }

        public Builder setHideRight(boolean hideRight) {
            isHideRight = hideRight;
            return this;
        }

        public Builder setHideTitle(boolean hideTitle) {
            isHideTitle = hideTitle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Null or empty text hides the left button just as setHideLeft(true) does. setRightText
         * behaves the same for the right button.
         */
        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setLeftListener(View.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightlListener(View.OnClickListener rightlListener) {
            this.rightlListener = rightlListener;
            return this;
        }

        /**
         * Showing happens here, because the DialogClient constructor displays the popup. Calling
         * build() twice shows two popups, and getDialog() then refers only to the second.
         */
        public DialogClient build() {
            return new DialogClient(this);
        }
    }
}

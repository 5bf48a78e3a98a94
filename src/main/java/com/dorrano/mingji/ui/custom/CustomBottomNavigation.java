/*
 * A navigation item view that inflates an icon and a title into itself. It sets the icon image,
 * the icon's square size and the title from XML attributes, and lets callers switch both
 * children's selected state together or set the title color.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.utils.StringUtils;

public class CustomBottomNavigation extends RelativeLayout {
    private static final String TAG = "CustomTextIcon";
    private ImageView iconIv;
    private TextView titleTv;

    /**
     * Inflates nothing and looks up no child views, so iconIv and titleTv stay null when this
     * constructor is used.
     */
    public CustomBottomNavigation(Context context) {
        super(context);
    }

    public CustomBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_navigation, this, true);
        //寻找到子View
        iconIv = (ImageView) findViewById(R.id.iv_icon);
        titleTv = (TextView) findViewById(R.id.tv_text);

        //解析attrs属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomNavigation);
        if (typedArray != null) {
            //icon图标
            int iconResId = typedArray.getResourceId(0, -1);
            // -1 means no icon resource was given, so the layout's own image is kept.
            if (iconResId != -1) {
                iconIv.setImageResource(iconResId);
            }
            //icon宽高
            int iconWidthAndHeight = typedArray.getInteger(1, 48);
            // The size attribute is read in dp (default 48) and converted to pixels, then used for
            // both width and height.
            iconWidthAndHeight =StringUtils.dip2px(context,iconWidthAndHeight);
            ViewGroup.LayoutParams params = iconIv.getLayoutParams();
            params.width = iconWidthAndHeight;
            params.height = iconWidthAndHeight;
            iconIv.setLayoutParams(params);

            //标题
            String title = typedArray.getString(4);
            int unselectColor = typedArray.getInteger(2, -1);

            // An empty or missing title keeps the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
        }
        typedArray.recycle();
    }

    /**
     * A null listener is ignored, leaving any listener already set.
     */
    public void setOnclickListen(View.OnClickListener onclickListener) {
        if (onclickListener!=null){
            this.setOnClickListener(onclickListener);
        }
    }

    /**
     * Sets the selected state on the title and the icon together, so any state-based drawables or
     * colors on both switch at once.
     */
    public void setSelect(boolean isSelect) {
        titleTv.setSelected(isSelect);
        iconIv.setSelected(isSelect);


    }

    public void setSelectTxtColor(int color){
        titleTv.setTextColor(color);
    }
}

/*
 * Flow layout that turns a list of strings into tappable tag TextViews and wraps them onto a new
 * row when a row runs out of width. setLabels copies the strings and rebuilds every child through
 * setData. onMeasure sizes the container by summing row widths and heights. onLayout places
 * children left to right and starts a new row at x 0 when the next child would pass the right
 * edge. Each tag reports its index and text to the registered ItemClickListener.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;

import java.util.ArrayList;
import java.util.List;

public class LabelLayout extends ViewGroup {

    private List<String> labels=new ArrayList<>();
    private Context mContext;
    private int resId=R.drawable.shape_label;
    private ItemClickListener itemClickListener;


    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so XML children must
     * get that type through this override.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(mContext, attrs);
    }

    /**
     * A null list is ignored and the current tags stay. An empty list clears all tags. The strings
     * are copied into the internal list.
     */
    public void setLabels(List<String> labels){
        if(labels==null){
            return;
        }
        this.labels.clear();
        this.labels.addAll(labels);
        setData();
    }
    public void setItemListener(ItemClickListener listener){
        this.itemClickListener=listener;
    }
    /**
     * Existing children are removed first, so repeated calls do not stack duplicates. Each tag is
     * 25dp high with wrap-content width, 14dp side padding, a 10dp right margin and a 15dp bottom
     * margin.
     */
    private void setData(){
        if(getChildCount()>0){
            removeAllViews();
        }
        TextView mTextView;
        for (int i = 0; i < labels.size(); i++) {
            mTextView=new TextView(mContext);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(mContext,25));
            layoutParams.rightMargin=dip2px(mContext,10);
            layoutParams.bottomMargin=dip2px(mContext,15);
            mTextView.setLayoutParams(layoutParams);
            mTextView.setPadding(dip2px(mContext,14),0,dip2px(mContext,14),0);
            mTextView.setText(labels.get(i));
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.font_color_666666));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            mTextView.setGravity(Gravity.CENTER_VERTICAL);
            mTextView.setBackgroundResource(resId);

            // The index is copied to an effectively final local so the lambda can capture it. The
            // text is read from labels at click time, which matches the tag because setData runs
            // after every list change.
            int finalI = i;
            mTextView.setOnClickListener(view -> {
                if(itemClickListener!=null){
                    itemClickListener.itemclick(finalI ,labels.get(finalI));
                }
            });
            addView(mTextView);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no children, the size already set by super.onMeasure stands.
        if (getChildCount() == 0) return;
        MarginLayoutParams layoutParam = null;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);   //宽度尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); //高度尺寸

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);   //宽度尺寸的类型
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);  //高度尺寸的类型

        int width = 0;      //自定义控件的实际宽度
        int height = 0;     //自定义控件的实际高度

        int lineWidth = 0;  //行宽
        int lineHeight = 0; //行高

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            //1.1 测量每个ChildView
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            //1.2 微调宽高的值
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            layoutParam = (MarginLayoutParams) childView.getLayoutParams();
            childWidth += layoutParam.leftMargin + layoutParam.rightMargin;
            childHeight += layoutParam.topMargin + layoutParam.bottomMargin;


            //换行: 如果当前行宽加上当前ChildView的宽度大于了父容器的宽度,就换行
            if (lineWidth + childWidth > widthSize) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            //1.3 处理控制最后一个Item的宽高值
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
            // This call runs on every iteration, and the last one, made after the final row is
            // added, sets the result. EXACTLY specs keep the given size; otherwise the computed
            // totals are used.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize: width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
        }
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (getChildCount() == 0) {
            return;
        }
        int width = getWidth();
        int childCount = getChildCount();
        int childLeft = 0;
        int childTop = 0;
        View childView = null;
        MarginLayoutParams layoutParams;
        //对每个ChildView进行布局
        for (int i = 0; i < childCount; i++) {
            childView = getChildAt(i);
            // GONE children take no space here, although onMeasure still counts them.
            if (childView.getVisibility() == GONE) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            layoutParams = (MarginLayoutParams) childView.getLayoutParams();

            //换行
            if ((childLeft + layoutParams.leftMargin + childWidth + layoutParams.rightMargin) > width) {
                childLeft = 0;
                childTop += layoutParams.topMargin + childHeight + layoutParams.bottomMargin;
            }
            //确定子View摆放的位置
            int cl = childLeft + layoutParams.leftMargin;
            int ct = childTop + layoutParams.topMargin;
            int cr = cl + childWidth;
            int cb = ct + childHeight;
            childView.layout(cl, ct, cr, cb);
            childLeft += layoutParams.leftMargin + childWidth + layoutParams.rightMargin;
        }

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 25dp gives 37.5
     * + 0.5 = 38.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public interface ItemClickListener{
        void itemclick(int position,String item);
    }
}

/*
 * A ViewPager whose height follows the current page, for use inside a scrolling parent. Pages
 * register their root views by position, and onMeasure measures the current page's view with
 * unbounded height and then fixes the pager to exactly that height. Both a page change and a new
 * registration call requestLayout, so the next measure pass picks up the right view.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * 高度随当前页变化的 ViewPager（放在 ScrollView 里用）：
 * 各页通过 setObjectForPosition 登记自己的根视图，测量时取当前页内容的高度。
 */
public class CustomViewPager extends ViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without a new layout pass the pager would keep the previous page's height after
                // swiping.
                requestLayout();
            }
        });
    }

    /**
     * 登记第 position 页的根视图，用于按当前页测量高度
     */
    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View current = pageViews.get(getCurrentItem());
        if (current != null) {
            // UNSPECIFIED lets the page report its full content height instead of being capped by
            // the parent's spec.
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = current.getMeasuredHeight();
            // A measured height of 0, as with an empty page, keeps the incoming spec rather than
            // collapsing the pager.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * A horizontal strip of equal-width text tabs whose titles come from a list of IMBaseFragment.
 * setTabData rebuilds the child TextViews, and each tap either reselects or switches the tab and
 * notifies OnTabSelectListener. currentTab drives both the text colours in updateTabStyles and the
 * underline drawn in onDraw. setCurrentTab changes the selection without calling the listener, so
 * it can mirror an outside page change without firing the callback again.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;

import java.util.List;

/**
 * 等分的标签栏：标题取自每个页面的 IMBaseFragment.getFragmentTitle()，
 * 选中的标签用主题色并在下方画指示线；点击通过 OnTabSelectListener 回调。
 */
public class MTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final int selectedColor;
    private final int normalColor;
    /**
     * Index of the selected child; the rebuild code and setCurrentTab keep it in range whenever
     * tabs exist.
     */
    private int currentTab = 0;
    private OnTabSelectListener onTabSelectListener;

    public MTabLayout(Context context) {
        this(context, null);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // ViewGroups skip onDraw by default, and clearing this flag is what lets the indicator be
        // painted.
        setWillNotDraw(false);
        selectedColor = getResources().getColor(R.color.colorPrimary);
        normalColor = getResources().getColor(R.color.font_color_666666);
        indicatorPaint.setColor(selectedColor);
        indicatorHeight = dp(2);
        indicatorWidth = dp(24);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 按页面列表生成标签
     */
    public void setTabData(List<? extends IMBaseFragment> fragments) {
        // Old tabs are removed first, so a null list leaves the bar empty.
        removeAllViews();
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(fragments.get(i).getFragmentTitle());
            tab.setOnClickListener(v -> {
                // Tapping the tab that is already selected only fires onTabReselect, and the
                // colours are left unchanged.
                if (position == currentTab) {
                    if (onTabSelectListener != null) onTabSelectListener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (onTabSelectListener != null) onTabSelectListener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 splits the bar evenly; for example, 3 tabs on a 360px bar
            // get 120px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The selection survives a rebuild while it is still in range and otherwise falls back to
        // the first tab. With an empty list it becomes 0, and onDraw then draws nothing because
        // there is no child 0.
        if (currentTab >= fragments.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    public void setCurrentTab(int position) {
        // Out-of-range positions are ignored, including calls made before setTabData has added any
        // tabs.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        currentTab = position;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == currentTab ? selectedColor : normalColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < getChildCount()) {
            TextView tab = (TextView) getChildAt(currentTab);
            // The indicator is a fixed 24dp centred under the tab rather than spanning it. For a
            // tab from 120px to 240px the centre is 180, and the 2dp bar sits flush with the
            // bottom edge.
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(center - indicatorWidth / 2f, getHeight() - indicatorHeight,
                    center + indicatorWidth / 2f, getHeight(), indicatorPaint);
        }
    }
}

/*
 * Snaps a horizontal GridLayoutManager, or a vertical one, to whole pages of row x column items.
 * scrollOffset rebuilds the current scroll distance from the first attached child. findSnapView
 * and findTargetSnapPosition turn that distance into a page index. calculateDistanceToFinalSnap
 * gives the pixels left to that page's start. The math assumes each column, or line, is exactly a
 * page length divided by column, and that child 0 holds the lowest visible position.
 */
package com.dorrano.mingji.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 网格分页：横向 GridLayoutManager（行数为 spanCount）按页滑动，每页 row 行 column 列，
 * 每列宽为 RecyclerView 宽度的 1/column，一次滑动停在整页上。
 */
public class GridPagerSnapHelper extends SnapHelper {

    private final int row;
    private final int column;

    /**
     * Both values must be positive; a zero makes pageSize() zero and the integer divisions below
     * throw ArithmeticException.
     */
    public GridPagerSnapHelper(int row, int column) {
        this.row = row;
        this.column = column;
    }

    private int pageSize() {
        return row * column;
    }

    private int pageLength(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? lm.getWidth() : lm.getHeight();
    }

    //当前滚动距离：由第一个子 View 的位置与所在列推算
    private int scrollOffset(RecyclerView.LayoutManager lm) {
        // With no children there is nothing to measure from, so the offset is treated as 0.
        if (lm.getChildCount() == 0) {
            return 0;
        }
        View first = lm.getChildAt(0);
        int line = lm.getPosition(first) / row;
        int lineLength = pageLength(lm) / column;
        int start = lm.canScrollHorizontally() ? lm.getDecoratedLeft(first) : lm.getDecoratedTop(first);
        return line * lineLength - start;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        int page = layoutManager.getPosition(targetView) / pageSize();
        // Continuing the example: a target at position 8 is on page 1, so the distance is
        // 800-650=150px forward.
        int distance = page * pageLength(layoutManager) - scrollOffset(layoutManager);
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        int length = pageLength(layoutManager);
        if (length == 0 || layoutManager.getChildCount() == 0) {
            return null;
        }
        // Rounds to the nearest page, so 650/800=0.81 snaps forward to page 1, while 300/800 would
        // snap back to page 0.
        int page = Math.round(scrollOffset(layoutManager) / (float) length);
        int firstOfPage = page * pageSize();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && layoutManager.getPosition(child) / pageSize() == page) {
                return child;
            }
        }
        // Used only when no attached child belongs to that page; it may still be null if the
        // page's first item is not laid out.
        return layoutManager.findViewByPosition(firstOfPage);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        int length = pageLength(layoutManager);
        if (itemCount == 0 || length == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Floor division means a backward fling or no fling settles on the page the offset is in.
        // For example, 650/800 gives page 0, and only a positive velocity moves on to the next
        // page.
        int page = scrollOffset(layoutManager) / length;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            page++;
        }
        // Clamped to the last page holding any item. For 20 items with 8 per page, lastPage is
        // 19/8=2, so the result is at most position 16.
        int lastPage = (itemCount - 1) / pageSize();
        page = Math.max(0, Math.min(page, lastPage));
        return page * pageSize();
    }
}

/*
 * Lays out its first child as the row content filling the width, and places every other child,
 * sized to the same height, one after another to its right, off screen at rest. Opening means
 * scrolling the view horizontally by up to the total menu width. dragBy follows the finger with
 * clamping, while open and close animate through the Scroller that computeScroll drives frame by
 * frame. The nested OnSwipeItemTouchListener, attached to a RecyclerView, decides from the touch
 * stream when a drag starts and snaps the item open or closed on release. It also remembers the
 * one open item, so a touch elsewhere closes that item first.
 */
package com.dorrano.mingji.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可左滑露出菜单的列表项：第一个子 View 是内容，占满宽度；其余子 View 是菜单，依次排在内容右侧。
 * 左滑的手势由 RecyclerView 上的 OnSwipeItemTouchListener 处理，同一时刻只打开一项。
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Drives the open and close animation; its current x is applied to scrollX in computeScroll.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // A first pass with the parent's specs gives the content's natural size, which decides
        // this view's size when the parent does not fix it.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        // 内容占满宽度，菜单与内容同高
        content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A fixed layout width yields an exact spec, while wrap_content or match_parent
            // against the unspecified base yields an unspecified one, so such menus take their
            // natural width.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from the left padding; e.g. with content 1080 wide and two
            // menus 150 wide, the menus span 1080–1230 and 1230–1380 and are revealed by scrolling
            // up to 300.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If the menus shrank or were hidden while open, the scroll is pulled back so no gap shows
        // past the last menu.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their width and fill the height.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 菜单总宽度（可见的菜单子 View 宽度之和）
     */
    public int getMenuWidth() {
        // Uses measured widths, so the result reflects the last measure pass.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                width += menu.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any partial scroll, even mid-drag, counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Aborting first lets a new target take over from wherever an earlier animation left the
        // view.
        scroller.abortAnimation();
        // Animates from the current offset to x over 250 ms, and computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    /**
     * 跟随手指移动 dx（左滑为负），限制在 0 到菜单宽度之间
     */
    private void dragBy(int dx) {
        // A leftward move has a negative dx, so subtracting it raises scrollX and reveals more
        // menu; e.g. with menu width 300 and scrollX 100, dx -50 gives 150, dx -400 clamps to 300
        // and dx +200 clamps to 0.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx));
        scrollTo(x, 0);
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each frame scrolls to the current x and invalidates to
        // get the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row is reset to closed so that it does not come back half open when attached
        // again.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * 加到 RecyclerView 上，处理列表项的左滑：横向拖动打开/关闭菜单；
     * 有打开的项时，点击别处只把它关上。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Minimum horizontal travel before a move counts as a swipe.
         */
        private final int touchSlop;
        /**
         * The item left open by the last swipe; only one is tracked at a time.
         */
        private SwipeItemLayout openedItem;
        private SwipeItemLayout touchItem;
        private float downX, downY, lastX;
        private boolean dragging;
        /**
         * Set on a down event that only closes another open item; it makes onTouchEvent ignore the
         * rest of that gesture.
         */
        private boolean blocking;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    blocking = false;
                    // Only direct RecyclerView children that are SwipeItemLayout can be swiped;
                    // other rows leave touchItem null.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (openedItem != null && openedItem.isOpen()) {
                        // The open menu occupies the strip from the row's right edge minus
                        // scrollX; e.g. right 1080 and scrollX 300 make any x from 780 count as on
                        // the menu, so its buttons still get the tap.
                        boolean onOpenedMenu = openedItem == touchItem
                                && e.getX() >= child.getRight() - openedItem.getScrollX();
                        if (!onOpenedMenu) {
                            // 点在打开项的菜单以外：只关闭它，这次手势不再传给列表项
                            if (openedItem != touchItem) {
                                openedItem.close();
                                openedItem = null;
                                touchItem = null;
                            }
                            // True when a different item was just closed or the touch hit no swipe
                            // row: the whole gesture is then intercepted and dropped. A touch on
                            // the open item's own content keeps touchItem and is handled on up.
                            blocking = touchItem == null;
                            if (blocking) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (touchItem == null) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Only a mostly horizontal move beyond the slop starts a drag; vertical moves
                    // fall through so the list can scroll.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Resetting lastX here makes the drag start from the current finger
                        // position, so the slop distance is not applied as a jump.
                        lastX = e.getX();
                        // Keeps ancestors of the RecyclerView from taking the gesture once the
                        // swipe has started.
                        rv.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                    // A tap on the content part of the open item closes it and consumes the event
                    // instead of letting it reach the row.
                    if (touchItem != null && touchItem.isOpen() && touchItem == openedItem
                            && e.getX() < touchItem.getRight() - touchItem.getScrollX()) {
                        // 点在已打开项的内容上：关闭
                        touchItem.close();
                        openedItem = null;
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (blocking) {
                return;
            }
            // Moves only matter once a drag has started on a swipe row.
            if (!dragging || touchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    touchItem.dragBy((int) (e.getX() - lastX));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release snaps at the halfway point: with a 300 menu, scrollX 160 opens and
                    // 150 closes.
                    if (touchItem.getScrollX() > touchItem.getMenuWidth() / 2) {
                        touchItem.open();
                        // Any other open item was closed on the down event, so this becomes the
                        // only open one.
                        openedItem = touchItem;
                    } else {
                        touchItem.close();
                        if (openedItem == touchItem) {
                            openedItem = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

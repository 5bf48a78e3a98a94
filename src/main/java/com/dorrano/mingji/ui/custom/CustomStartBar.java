/*
 * Draws a row of star bitmaps and lets the user set a rating by touching it. The constructor reads
 * the bitmaps, star count, starting rating, spacing, optional square size and the whole/half and
 * clickable switches from RatingBar attributes. onMeasure sizes the view from the normal star
 * bitmap, and onDraw picks each star's bitmap from mSelectedNumber and mStatus. onTouchEvent turns
 * a touch position into a new count and status, redraws, and reports the change to
 * OnStarChangeListener.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrano.mingji.R;

public class CustomStartBar extends View {
    private Bitmap mStarNormal;
    private Bitmap mStarHalf;
    private Bitmap mStarSelected;
    private int mStartTotalNumber = 5;
    /**
     * Current rating; it can hold a fraction from the attribute, while touches and
     * setSelectedNumber store whole numbers.
     */
    private float mSelectedNumber;
    private int mStartDistance;
    /**
     * Whether the last selected star is drawn full or half; only the last selected star looks at
     * it.
     */
    private Status mStatus = Status.FULL;
    private Paint mPaint = new Paint();
    /**
     * When true, touches always give whole stars.
     */
    private boolean isFull;
    private OnStarChangeListener mOnStarChangeListener;
    private boolean isClickStart;
    private float mStarWidth, mStarHeight;

    public CustomStartBar(Context context) {
        this(context, null);
    }

    public CustomStartBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStartBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        //第一步：获取全部大图标
        int mStarNormalId = typedArray.getResourceId(3, 0);
        if (mStarNormalId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), mStarNormalId);
        //第二步：获取半颗星图标
        int mStarHalfId = typedArray.getResourceId(4, 0);
        // Without a half-star resource, mStarHalf falls back to the selected bitmap below, so a
        // half rating draws a full star.
        if (mStarHalfId != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), mStarHalfId);
        }
        //第二步：获取选中星图标
        int mStarSelectedId = typedArray.getResourceId(7, 0);
        if (mStarSelectedId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), mStarSelectedId);

        //判断是否存在半星，没有半星，选中状态图标作为半星状态
        if (mStarHalfId == 0) {
            mStarHalf = mStarSelected;
        }

        //第三步：获取总星数
        mStartTotalNumber = typedArray.getInt(9, mStartTotalNumber);

        //获取默认星数
        mSelectedNumber = typedArray.getFloat(1, mSelectedNumber);

        //第四步：获取两个Star之间的距离
        mStartDistance = (int) typedArray.getDimension(2, 0);

        mStarWidth = typedArray.getDimension(8, 0);

        mStarHeight = typedArray.getDimension(5, 0);

        isFull = typedArray.getBoolean(6, true);
        isClickStart = typedArray.getBoolean(0, true);
        //获取到TypeArray后，一定要回收
        typedArray.recycle();

        //重新设置每一个图片的大小
        int max = (int) Math.max(mStarWidth, mStarHeight);
        if (max > 0) {
            mStarNormal = resetBitmap(mStarNormal, max);
            mStarSelected = resetBitmap(mStarSelected, max);
            mStarHalf = resetBitmap(mStarHalf, max);
        }

        //允许半星时，根据默认星数，重新设置默认的状态
        if (!isFull && mSelectedNumber > (int) mSelectedNumber && mSelectedNumber <= (int) mSelectedNumber + 0.5f) {
            mStatus = Status.HALF;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every star is taken to have the normal bitmap's size, and the measure specs from the
        // parent are not applied.
        int measureHeight = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();

        // E.g. 5 stars 40px wide with 10px spacing give 5*40 + 4*10 = 240px, plus left and right
        // padding.
        int measureWidth = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + (mStartTotalNumber - 1) * mStartDistance;

        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();

            if (i > 0) {
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            float top = getPaddingTop();
            // With mSelectedNumber 3 and HALF, stars 0 and 1 are below 2 and draw selected, star 2
            // is the last selected one and draws half, and stars 3 and 4 draw normal. A value of
            // 2.5 gives the same result, since 2 is below 2.5 but not below 1.5.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A non-clickable bar still returns true, so it consumes touches without changing.
        if (!isClickStart) {
            return true;
        }
        float eventX;
        int starNumber;
        Status tempStatus;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            eventX = event.getX();
            // Each star owns an equal share of the view width; e.g. width 500 with 5 stars gives
            // 100px per star, and a touch at x=230 gives star 3 (2.3 + 1, cut to 3).
            int tempWidth = (int) (this.getWidth() / mStartTotalNumber);
            starNumber = (int) (eventX / tempWidth + 1);
            if (starNumber < 0) {
                starNumber = 0;
            }
            if (starNumber > mStartTotalNumber) {
                starNumber = mStartTotalNumber;
            }
            // Offset inside the touched star: 230 - 200 = 30, which is not over half of 100, so
            // the status is HALF unless isFull forces FULL.
            float temp = eventX - tempWidth * (starNumber - 1);
            if (temp > tempWidth * 0.5f) {
                tempStatus = Status.FULL;
            } else {
                tempStatus = Status.HALF;
            }

            if (isFull) {
                tempStatus = Status.FULL;
            }
            // Only a real change redraws and calls the listener, so repeated touches on the same
            // spot do nothing.
            if (mSelectedNumber != starNumber || tempStatus != mStatus) {
                mSelectedNumber = starNumber;
                mStatus = tempStatus;
                invalidate();
                if (mOnStarChangeListener != null) {
                    // The listener gets the rating (3 for full, 2.5 for half in the example above)
                    // and the zero-based index of the last selected star (2), kept at no less than
                    // 0.
                    starNumber = (int) (mSelectedNumber - 1);
                    float num1 = 0.0f;
                    if (tempStatus == Status.FULL) {
                        num1 = this.mSelectedNumber;
                    } else {
                        num1 = this.mSelectedNumber - 0.5f;
                    }
                    mOnStarChangeListener.OnStarChanged(num1, starNumber < 0 ? 0 : starNumber);
                }
            }
        }

        return true;
    }

    /**
     * Scales to a square of newBitmapSize on each side with filtering, so non-square images are
     * stretched.
     */
    public Bitmap resetBitmap(Bitmap bitmap, int newBitmapSize) {
        Bitmap reSizeBitmap = Bitmap.createScaledBitmap(bitmap, newBitmapSize, newBitmapSize, true);
        return reSizeBitmap;
    }

    /**
     * Values outside 0..mStartTotalNumber are ignored. mStatus is left as it is, so the last star
     * keeps the full or half look set by the last touch.
     */
    public void setSelectedNumber(int s) {
        if (s >= 0) {
            if (s <= mStartTotalNumber) {
                mSelectedNumber = s;
                invalidate();
            }
        }

    }

    /**
     * A score given as text, cut to whole stars ("4.8" gives 4); null or text that is not a number
     * gives 0 stars.
     */
    public void setSelectedNumber(String score) {
        int s;
        try {
            s = (int) Float.parseFloat(score);
        } catch (NumberFormatException | NullPointerException e) {
            s = 0;
        }
        setSelectedNumber(s);
    }

    public float getSelectedNumber() {
        return mSelectedNumber;
    }

    /**
     * Only positive counts are taken; the view is redrawn but not remeasured, since requestLayout
     * is not called.
     */
    public void setStartTotalNumber(int startNum) {
        if (startNum > 0) {
            mStartTotalNumber = startNum;
            invalidate();
        }
    }

    private enum Status {
        FULL, HALF
    }

    /**
     * 定义对外公布星数设置监听类
     * <p>
     * 使用接口获取Touch监听后点击的星数
     */

    public interface OnStarChangeListener {

        /**
         * 星数改变后相应的方法
         *
         * @param number 星数
         */

        void OnStarChanged(float number, int realNumnber);

    }
}

/*
 * Custom view that draws a row of indicator marks and paints the one at currentIndicator in the
 * selected color. XML attributes set the colors, mark size, spacing, alignment and shape, and
 * formType picks one of the two drawing routines in onDraw. Each routine computes the width of the
 * whole row, picks a starting x from gravity, and steps each mark by its width plus padding. The
 * two public setters change the count or the selected index and then request a redraw through the
 * message handler.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dorrano.mingji.R;

public class IndicatorView extends View {


    /**
     * 画笔
     */
    private Paint mPaint;
    //没选中颜色
    private int indicatorColor;
    //选中进度的颜色
    private int indicatorColorSelected;
    //宽度
    private int indicatorWidth = 0;
    private int indicatorHeight = 0;
    private int radius=0;

    private int padding=0;
    private int gravity = 0;
    private int indicatorCount=1;
    private int currentIndicator=0;
    private int formType=0;
    /**
     * Each message with code 18 calls invalidate. The setters send only that code, so the redraw
     * is queued on the handler's looper rather than run inside the setter.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what== 18){
                invalidate();
            }
        }
    };
    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs first so its default colors exist. When attributes are present, the typed-array
     * defaults replace those colors with black and leave sizes, gravity and formType at 0.
     */
    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        if (attrs != null) {

            // Styleable entries are read by raw index. Each dimension is truncated to int, and
            // recycle must come after the last read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            indicatorColor = typedArray.getColor(2,
                    Color.rgb(0, 0, 0));
            indicatorColorSelected = typedArray.getColor(3,
                    Color.rgb(0, 0, 0));

            indicatorWidth=(int)typedArray.getDimension(7,0);
            indicatorHeight=(int)typedArray.getDimension(4,0);
            radius=(int)typedArray.getDimension(6,0);
            padding=(int)typedArray.getDimension(5,0);
            gravity=typedArray.getInt(1,0);
            formType=typedArray.getInt(0,0);
            typedArray.recycle();
        }
    }


    private void init() {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        indicatorColor=Color.rgb(225,0,0);
        indicatorColorSelected=Color.rgb(0,0,225);
    }


    /*
     * 绘制图形
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // Any nonzero formType uses the separate width and height fields. Zero uses radius for
        // both dimensions.
        if(formType!=0){
            drawRectangle(canvas);
        }else{
            drawCircle(canvas);
        }
    }

    /**
     * Marks are squares of side radius*2, drawn with drawRect, and nothing is drawn when
     * indicatorCount is 1 or less. Example: with width 100, radius 5, padding 4 and count 3, the
     * total is 3*10 + 2*4 = 38, the centered start is (100-38)/2 = 31, and the lefts are 31, 45
     * and 59.
     */
    private void drawCircle(Canvas canvas) {
        int layoutWidth=getWidth(); //布局宽度
        // With zero view height, the mark height stands in so that top comes out as 0.
        int layoutHright=getHeight()==0?radius*2:getHeight(); //布局高度

        int indicatorTotalWidth=radius*2*indicatorCount+(indicatorCount-1)*padding;//总进度条的宽度
        if(indicatorCount>1) {
            for (int index = 0; index < indicatorCount; index++) {

                // 画笔
                if (index == currentIndicator ) {
                    mPaint.setColor(indicatorColorSelected);
                } else {
                    mPaint.setColor(indicatorColor);
                }

                int firstPostione=(layoutWidth-indicatorTotalWidth)/2;
                // Marks are stepped by radius*2 + padding, matching the total width above.
                int left=firstPostione+(radius*2+padding)*index;
                // Gravity 1 starts the row at x 0 and gravity 2 pushes it against the right edge.
                // Gravity 0, or any other value, keeps the centered start.
                switch (gravity) {
                    case 0:
                        left=firstPostione+(radius*2+padding)*index;
                        break;
                    case 1:
                        left=(radius*2+padding)*index;
                        break;
                    case 2:
                        left=(layoutWidth-indicatorTotalWidth)+(radius*2+padding)*index;
                        break;
                }

                // Each mark is centered vertically in the layout height.
                int top=(layoutHright-radius*2)/2;
                int right=left+radius*2;
                int bottom=top+radius*2;

                RectF rectF = new RectF(left, top, right, bottom);
                canvas.drawRect(rectF, mPaint);
            }
        }
    }

    /**
     * Uses the same row layout as drawCircle, but with independent indicatorWidth and
     * indicatorHeight. A count of 1 or less draws nothing.
     */
    private void drawRectangle(Canvas canvas) {
        int layoutWidth=getWidth(); //布局宽度
        int layoutHright=getHeight()==0?indicatorHeight:getHeight(); //布局高度

        int indicatorTotalWidth=indicatorWidth*indicatorCount+(indicatorCount-1)*padding;//总进度条的宽度
        if(indicatorCount>1) {
            for (int index = 0; index < indicatorCount; index++) {

                // 画笔
                if (index == currentIndicator ) {
                    mPaint.setColor(indicatorColorSelected);
                } else {
                    mPaint.setColor(indicatorColor);
                }

                int firstPostione=(layoutWidth-indicatorTotalWidth)/2;
                int left=firstPostione+(indicatorWidth+padding)*index;
                switch (gravity) {
                    case 0:
                        left=firstPostione+(indicatorWidth+padding)*index;
                        break;
                    case 1:
                        left=(indicatorWidth+padding)*index;
                        break;
                    case 2:
                        left=(layoutWidth-indicatorTotalWidth)+(indicatorWidth+padding)*index;
                        break;
                }

                int top=(layoutHright-indicatorHeight)/2;
                int right=left+indicatorWidth;
                int bottom=top+indicatorHeight;

                RectF rectF = new RectF(left, top, right, bottom);
                canvas.drawRect(rectF, mPaint);
            }
        }
    }


    @Override
    public boolean removeCallbacks(Runnable action) {

        return super.removeCallbacks(action);
    }

    /**
     * The count is not range-checked. A currentIndicator outside 0..count-1 leaves every mark in
     * the unselected color.
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        handler.sendEmptyMessage(18);
    }
    public void setCurrentIndicator(int  currentIndicator){
        this.currentIndicator=currentIndicator;
        handler.sendEmptyMessage(18);
    }
}

/*
 * Horizontal progress bar toward the fixed score VIP_SCORE, with its endpoint marker at 80% of the
 * width inside the margins. setProgress stores the target in fixedProgress and animates mProgress
 * from 0 up to it, invalidating on each frame. onDraw draws a gray base line, the endpoint circles
 * and labels, a blue line up to the animated position, and a bitmap tag showing the target score.
 * The endpoint turns blue only once the animated value reaches VIP_SCORE.
 */
package com.dorrano.mingji.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorrano.mingji.R;

public class MemberProgress extends View {
    public final static int VIP_SCORE = 10000;
    private Paint mCircleOutPaint;
    private Paint mCircleInPaint;

    private Paint mDefaltCircleOutPaint;
    private Paint mDefaltCircleInPaint;
    private Paint mLinePaint;
    private Paint mLabelPaint;
    private Paint mDefaltLinePaint;
    private Paint mTvPaint;
    private Paint mTvPaint2;
    /**
     * Radii and stroke widths are raw pixels and are not scaled by density.
     */
    private int circleOutRadius=16;
    private int circleInRadius=8;
    private float mProgress;
    private float fixedProgress;
    private Paint mTvLablePaint;
    private int margin=0;

    private ValueAnimator animation;
    public MemberProgress(Context context) {
        super(context);
        initView();
    }

    public MemberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MemberProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {

        mCircleOutPaint =new Paint();
        mCircleOutPaint.setStyle(Paint.Style.FILL);
        mCircleOutPaint.setColor(Color.parseColor("#40A5FF"));
        mCircleOutPaint.setAntiAlias(true);

        mCircleInPaint=new Paint();
        mCircleInPaint.setStyle(Paint.Style.FILL);
        mCircleInPaint.setColor(Color.WHITE);
        mCircleInPaint.setAntiAlias(true);

        mLinePaint=new Paint();
        mLinePaint.setColor(Color.parseColor("#40A5FF"));
        mLinePaint.setStrokeWidth(8);

        mLabelPaint =new Paint();

        mDefaltCircleOutPaint =new Paint();
        mDefaltCircleOutPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleOutPaint.setColor(getResources().getColor(R.color.gray_EAEAEA));
        mDefaltCircleOutPaint.setAntiAlias(true);

        mDefaltCircleInPaint =new Paint();
        mDefaltCircleInPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleInPaint.setColor(Color.WHITE);
        mDefaltCircleInPaint.setAntiAlias(true);

        mDefaltLinePaint =new Paint();
        mDefaltLinePaint.setColor(getResources().getColor(R.color.gray_EAEAEA));
        mDefaltLinePaint.setStrokeWidth(8);

        mTvPaint=new Paint();
        mTvPaint.setColor(getResources().getColor(R.color.them_black));
        mTvPaint.setTextSize(sp2px(getContext(),12));

        mTvPaint2=new Paint();
        mTvPaint2.setColor(getResources().getColor(R.color.font_color_666666));
        mTvPaint2.setTextSize(sp2px(getContext(),12));

        mTvLablePaint =new Paint();
        mTvLablePaint.setColor(Color.WHITE);
        mTvLablePaint.setTextSize(sp2px(getContext(),12));
    }

    /**
     * fixedProgress changes at once, so the score tag jumps to its final spot while the blue line
     * grows over 3000 ms.
     */
    public void setProgress(final float progress) {
        fixedProgress=progress;
        if (animation == null) {
            // The animator is built only once and its values are reset on every call; each call
            // also adds one more update listener.
            animation = ValueAnimator.ofFloat(0, progress);
        }
        animation.setFloatValues(0, progress);
        animation.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animation.setDuration(3000);
        animation.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        int size=(width -margin*2 - 4*circleOutRadius*2)/3;
        // Ratios are relative to VIP_SCORE. Example: with width 1000 and margin 0, progress 5000
        // gives ratio 0.5 and stopX = 1000*0.8*0.5 = 400. Progress 15000 would give 1200, which is
        // clamped to 1000.
        float ratio=mProgress/VIP_SCORE;
        float fixedRatio=fixedProgress/VIP_SCORE;
        Log.i("ratio","ratio="+ratio);
        float stopX=margin+(width -margin*2)*0.8f * ratio;
        if(stopX>width-margin){
            stopX=width-margin;
        }
        float stopFX=margin+(width -margin*2)*0.8f * fixedRatio;
        if(stopFX>width-margin){
            stopFX=width-margin;
        }
        float y=height/2;

        //先画未完成的那段底色线
        canvas.drawLine(margin,y,width-margin,y,mDefaltLinePaint);

        //画终点
        canvas.drawCircle(margin+(width -margin*2)*0.8f,height/2,circleOutRadius,mDefaltCircleOutPaint);
        canvas.drawCircle(margin+(width -margin*2)*0.8f,height/2,circleInRadius,mDefaltCircleInPaint);
        // getTextWidth returns half the text width, so subtracting it centers the text on the
        // endpoint x.
        canvas.drawText("升级",margin+(width -margin*2)*0.8f-getTextWidth("升级"),height/2-50,mTvPaint2);


        //画起点和终点的分值
        canvas.drawText("0",margin+20,height/2+70,mTvPaint);
        canvas.drawText(String.valueOf(VIP_SCORE),margin+(width -margin*2)*0.8f-getTextWidth(String.valueOf(VIP_SCORE)),height/2+70,mTvPaint);

        //画中间那段
        canvas.drawLine(margin,y,stopX,y,mLinePaint);
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(),R.mipmap.icon_label);
        // W is built from the float string of fixedProgress, such as "5000.0", while the drawn
        // text uses the int form. Twice the half-width plus 20 gives the full text width plus 20
        // pixels. The bitmap is decoded and scaled to W by 60 on every draw.
        int W = 20+(int)getTextWidth(""+fixedProgress)*2;
        int H = 60;
        Bitmap squareBmp = Bitmap.createScaledBitmap(bitmap, W, H, true);
        //画当前分值的标记
        float left;
        // When more than W pixels remain to the right, the tag is centered on stopFX. Otherwise
        // its right edge sits on stopFX so it stays inside the view.
        if(width -margin-stopFX>W){
             left =stopFX - W/2 ;
        }else{
            left =stopFX - W ;
        }
        float textX;
        if(width -margin-stopFX>W){
            textX = stopFX - getTextWidth(""+(int)fixedProgress) ;
        }else{
            textX = stopFX - ((float)W+2 * getTextWidth(""+(int)fixedProgress))/2;
        }
        canvas.drawBitmap(squareBmp, left, height/2-80, mLabelPaint);
        canvas.drawText(""+(int)fixedProgress,textX,height/2 -43,mTvLablePaint);
        // Until the animated value reaches VIP_SCORE, the endpoint keeps only the gray circles.
        if(mProgress<VIP_SCORE){
            return;
        }
        canvas.drawCircle(margin+(width -margin*2)*0.8f,height/2,circleOutRadius,mCircleOutPaint);
        canvas.drawCircle(margin+(width -margin*2)*0.8f,height/2,circleInRadius,mCircleInPaint);

    }




    /**
     * Always measures with mTvPaint, whichever paint draws the text; all three text paints share
     * the 12sp size.
     */
    public float getTextWidth(String content){
        return mTvPaint.measureText(content)/2;
    }

    /**
     * Uses scaledDensity so the user's font scale applies, and rounds to the nearest pixel by
     * adding 0.5.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}

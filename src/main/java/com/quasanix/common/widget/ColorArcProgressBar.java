/*
 * Draws a circular countdown: a thin gradient ring, a small dot at the top, a thicker gradient arc
 * that grows clockwise from twelve o'clock, and the remaining time as mm:ss in the middle.
 * Geometry and paints are built once at construction from the screen width, and onMeasure and
 * onDraw read those values. start or restart posts countdownTimer on the Handler once a second;
 * each tick lowers the seconds, widens currentAngle and calls invalidate. At zero the timer stops
 * posting, sets isTimeout, notifies the listener, and the next draw paints the whole ring in
 * timeoutColor.
 */
package com.quasanix.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.quasanix.common.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ColorArcProgressBar extends View {
    public Paint allArcPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint pointPaint;
    public int mHeight;
    public int mWidth;
    public int diameter = 500;
    public RectF bgRect;
    public SweepGradient sweepGradient;
    public SweepGradient backgroundGradient;
    public Matrix rotateMatrix;
    public PaintFlagsDrawFilter mDrawFilter;
    public float startAngle = -90;
    public float totalAngle = 360;
    public int[] progressColors = {Color.GREEN, Color.YELLOW, Color.RED, Color.RED};
    public int[] backgroundColors = {Color.GREEN, Color.YELLOW, Color.RED, Color.RED};
    /**
     * These initializers call dipToPx, which needs getContext(); they run after super(...)
     * returns, so the context is already set.
     */
    public float bgArcWidth = dipToPx(2);
    public float progressWidth = dipToPx(10);
    public float textSize = dipToPx(48);
    public float longdegree = dipToPx(13);
    public float currentAngle = 0;
    public int mCoundownsecond;
    /**
     * Gap between the outer margin and the ring, part of the inset used by bgRect, the centre and
     * onMeasure.
     */
    public final int DEGREE_PROGRESS_DISTANCE = dipToPx(8);

    public Handler handler = new Handler();
    public onTimeoutListener mTimeoutListener;
    public boolean isTimeout;
    public String bgArcColor = "#111111";
    public String timeoutColor = "#D23431";
    public String pointColor = "#2C9EF4";
    //start point of the progressBar
    public float pointX;
    public float pointY;


    public ValueAnimator progressAnimator;
    // degrees the progress arc advances per second
    public int peerDegree;

    public ColorArcProgressBar(Context context) {
        super(context, null);
        initView();
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initConf(context, attrs);
        initView();

    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConf(context, attrs);
        initView();
    }

    private void initConf(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ColorArcProgressBar);
        // Three colours replace the four-colour defaults; with null positions a SweepGradient
        // spreads them evenly around the circle. The one-argument constructor skips this and keeps
        // the defaults.
        progressColors = new int[]{typedArray.getColor(R.styleable.ColorArcProgressBar_progress_start_color, Color.GREEN),
                typedArray.getColor(R.styleable.ColorArcProgressBar_progress_center_color, Color.GREEN),
                typedArray.getColor(R.styleable.ColorArcProgressBar_progress_end_color, Color.GREEN)};
        backgroundColors = new int[]{typedArray.getColor(R.styleable.ColorArcProgressBar_background_start_color, Color.GREEN),
                typedArray.getColor(R.styleable.ColorArcProgressBar_background_center_color, Color.GREEN),
                typedArray.getColor(R.styleable.ColorArcProgressBar_background_end_color, Color.GREEN)};
        bgArcWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_background_width, dipToPx(2));
        progressWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_progress_width, dipToPx(10));
        mCoundownsecond = typedArray.getInt(R.styleable.ColorArcProgressBar_total_second, 180);
        // Integer degrees per tick, e.g. 360 / 180 s = 2. start and restart set it again for the
        // seconds they are given.
        peerDegree = (int) (this.totalAngle / mCoundownsecond);
        typedArray.recycle();
    }

    private void initView() {
        // The ring is three fifths of the screen width in pixels, e.g. 600 on a 1000 px screen.
        diameter = getScreenWidth() * 3 / 5;
        bgRect = new RectF();
        // Each side is inset by longdegree + progressWidth / 2 + DEGREE_PROGRESS_DISTANCE because
        // a stroke is centred on its path, so half the progress stroke must fit inside the margin.
        bgRect.top = longdegree + progressWidth / 2 + DEGREE_PROGRESS_DISTANCE;
        bgRect.left = longdegree + progressWidth / 2 + DEGREE_PROGRESS_DISTANCE;
        bgRect.right = longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE;
        bgRect.bottom = longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE;
        //circle center x,y
        centerX = (longdegree + progressWidth / 2 + longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE * 2) / 2;
        centerY = (longdegree + progressWidth / 2 + longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE * 2) / 2;
        pointX = centerX;
        // Places the dot on the vertical centre line near the top of the ring, where the arc
        // begins.
        pointY = (progressWidth + DEGREE_PROGRESS_DISTANCE * 2);


        allArcPaint = new Paint();
        allArcPaint.setAntiAlias(true);
        allArcPaint.setStyle(Paint.Style.STROKE);
        allArcPaint.setStrokeWidth(bgArcWidth);
        allArcPaint.setStrokeCap(Paint.Cap.ROUND);
        allArcPaint.setColor(Color.parseColor(bgArcColor));

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(progressWidth / 2);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setColor(Color.parseColor(pointColor));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Clears no flags and sets anti-aliasing and bitmap filtering on every paint drawn through
        // the canvas, including textPaint, which doesn't set anti-aliasing itself.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        sweepGradient = new SweepGradient(centerX, centerY, progressColors, null);
        backgroundGradient = new SweepGradient(centerX, centerY, backgroundColors, null);
        rotateMatrix = new Matrix();

    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public float centerX;
    public float centerY;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mDrawFilter);
        // A SweepGradient starts at three o'clock; rotating it -90 degrees around the centre
        // starts the colours at twelve o'clock, matching startAngle.
        rotateMatrix.setRotate(-90, centerX, centerY);
        backgroundGradient.setLocalMatrix(rotateMatrix);
        allArcPaint.setShader(backgroundGradient);
        canvas.drawArc(bgRect, startAngle, totalAngle, false, allArcPaint);
        canvas.drawCircle(pointX, pointY, progressWidth / 2, pointPaint);
        if (!isTimeout) {
            sweepGradient.setLocalMatrix(rotateMatrix);
            progressPaint.setShader(sweepGradient);
            canvas.drawArc(bgRect, startAngle, currentAngle, false, progressPaint);
        } else {
            progressPaint.setShader(null);
            progressPaint.setColor(Color.parseColor(timeoutColor));
            canvas.drawArc(bgRect, startAngle, totalAngle, false, progressPaint);
        }
        // drawText's y is the baseline, so lowering it by a third of textSize roughly centres the
        // digits vertically.
        canvas.drawText(formatTime(mCoundownsecond), centerX, centerY + textSize / 3, textPaint);

    }

    private String formatTime(int second) {
        // The seconds become milliseconds from the epoch formatted in UTC, so no local offset
        // shifts the minutes: 125 gives 02:05. Hours are dropped, so 3725 also gives 02:05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(second * 1000);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed square ignoring the measure specs: the diameter plus the same margin on both
        // sides as bgRect.
        setMeasuredDimension((int) (longdegree + progressWidth / 2 + longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE * 2),
                (int) (longdegree + progressWidth / 2 + longdegree + progressWidth / 2 + diameter + DEGREE_PROGRESS_DISTANCE * 2));
    }

    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, e.g. 13 dp at density 2.0 gives 26.5, stored as 26.
        return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }

    /**
     * The first tick comes one second later. Unlike restart, this doesn't clear a pending tick or
     * reset currentAngle or isTimeout. The integer step can leave a gap: for 7 seconds it is 360 /
     * 7 = 51, so seven ticks reach 357 degrees.
     */
    public void start(int seconds) {
        mCoundownsecond = seconds;
        peerDegree = (int) (this.totalAngle / seconds);
        handler.postDelayed(countdownTimer, 1000);
    }

    public void restart(int seconds) {
        isTimeout = false;
        currentAngle = 0;
        mCoundownsecond = seconds;
        peerDegree = (int) (this.totalAngle / seconds);
        // Drops any pending tick so only one chain of ticks runs.
        handler.removeCallbacks(countdownTimer);
        handler.postDelayed(countdownTimer, 1000);
    }

    /**
     * Runs on the Looper of the thread that built the view. Trace for start(3): after 1 s 2
     * seconds remain and the angle is 120, after 2 s 1 and 240, after 3 s 0, so it sets the
     * timeout, notifies and stops posting.
     */
    public Runnable countdownTimer = new Runnable() {
        @Override
        public void run() {
            mCoundownsecond--;
            currentAngle += peerDegree;
            if (mCoundownsecond > 0) {
                handler.postDelayed(this, 1000);
            } else {
                isTimeout = true;
                // Sets the value to exactly zero for the drawn text.
                mCoundownsecond = 0;
                if (mTimeoutListener != null) {
                    mTimeoutListener.onTimeout();
                }
            }
            // Requests a redraw on every tick, including the final one, so the timeout ring
            // appears.
            invalidate();
        }
    };

    /**
     * Called once when a countdown reaches zero, on the timer's thread.
     */
    public interface onTimeoutListener {
        void onTimeout();
    }

    public void setOnTimeoutListener(onTimeoutListener mTimeoutListener) {
        this.mTimeoutListener = mTimeoutListener;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setDiameter(int diameter) {
        // Unlike the other setters, this one takes dp and converts it to pixels; the width setters
        // store pixels as given.
        this.diameter = dipToPx(diameter);
    }

    public void setBgArcWidth(int bgArcWidth) {
        this.bgArcWidth = bgArcWidth;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    /**
     * Removes only the pending tick; the remaining seconds, angle and timeout flag stay as they
     * are.
     */
    public void stop() {
        if (countdownTimer != null) {
            handler.removeCallbacks(countdownTimer);
        }
    }


}

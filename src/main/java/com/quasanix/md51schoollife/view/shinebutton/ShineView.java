/*
 * Draws the burst for a newly checked ShineButton as an overlay that fills the Activity's decor
 * view. The constructor takes the button's colour and its centre in window coordinates. show
 * attaches the view and starts two animators: a ring that grows and thins, and a delayed shine
 * whose listeners update progress and value and finally remove the view. onDraw draws the ring
 * while its value is strictly inside (0, 1) and the dots once value is positive.
 */
package com.quasanix.md51schoollife.view.shinebutton;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ShineResetAnimatorListener;
import unnamed.ShineAnimatorUpdateListener;
import unnamed.ShineRemoveListener;
import unnamed.ShineViewAnimatorListener;

/**
 * Burst of shine dots around a checked ShineButton, drawn over the whole window and removed when
 * the burst ends.
 */
public class ShineView extends View {

    /**
     * Seven dots spaced 360/7, about 51.4 degrees, apart.
     */
    public static final int SHINE_COUNT = 7;

    public final ShineButton button;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF outerRect = new RectF();
    public final RectF innerRect = new RectF();
    public float progress;
    public float value;
    public float lineSize;
    /**
     * The end value of the shine animator in show.
     */
    public float maxValue = 1.5f;
    public float innerOffset = 0.5f;
    public float shineWidth;
    public float shineHeight;
    public float x;
    public float y;
    public float animatedValue;

    public ShineView(Activity activity, ShineButton button) {
        super(activity);
        this.button = button;
        // All three paints share the button's checked colour. Round caps make the very short arcs
        // in onDraw show as dots.
        for (Paint p : new Paint[]{paint, smallPaint, ringPaint}) {
            p.setColor(button.checkedColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        int[] location = new int[2];
        // Window coordinates match this view's own, because the view fills the decor view; so x
        // and y are the button's centre on this canvas.
        button.getLocationInWindow(location);
        shineWidth = button.getWidth();
        shineHeight = button.getHeight();
        x = location[0] + shineWidth / 2;
        y = location[1] + shineHeight / 2;
    }

    public void show() {
        Activity activity = (Activity) getContext();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs from 0 to 1.1 in 350 ms, but onDraw draws the ring only while the value is below 1,
        // so the ring disappears before the animator ends.
        ValueAnimator ring = ValueAnimator.ofFloat(0f, 1.1f);
        ring.setDuration(350);
        ring.addUpdateListener(new ShineViewAnimatorListener(this));
        ring.start();
        ValueAnimator shine = ValueAnimator.ofFloat(0f, maxValue);
        shine.setDuration(600);
        // The dots start 200 ms after the ring and run for 600 ms.
        shine.setStartDelay(200);
        shine.addUpdateListener(new ShineAnimatorUpdateListener(this));
        shine.addListener(new ShineResetAnimatorListener(this));
        shine.addListener(new ShineRemoveListener(this, button));
        shine.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animatedValue > 0 && animatedValue < 1) {
            // The ring grows as it thins. For a button 100 px wide at 0.5, the radius is 25 and
            // the stroke is 25.
            ringPaint.setStrokeWidth(shineWidth / 2 * (1 - animatedValue));
            canvas.drawCircle(x, y, shineWidth / 2 * animatedValue, ringPaint);
        }
        // Nothing beyond the ring is drawn until the shine's value becomes positive.
        if (value <= 0) {
            return;
        }
        for (int i = 0; i < SHINE_COUNT; i++) {
            float angle = 360f / SHINE_COUNT * i;
            // A 0.1-degree sweep with a round cap draws as a dot. The inner dots are turned 20
            // degrees from the outer ones.
            canvas.drawArc(outerRect, angle, 0.1f, false, paint);
            canvas.drawArc(innerRect, angle + 20, 0.1f, false, smallPaint);
        }
    }

    public static Paint getPaint(ShineView view) {
        return view.paint;
    }

    public static Paint getSmallPaint(ShineView view) {
        return view.smallPaint;
    }

    public static float getInnerOffset(ShineView view) {
        return view.innerOffset;
    }
}

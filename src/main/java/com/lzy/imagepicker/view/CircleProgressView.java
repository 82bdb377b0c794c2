/*
 * Draws a circular progress ring: a dark gray full circle with a white arc on top that starts at
 * 12 o'clock and grows clockwise. onMeasure fits arcRect to the smaller side, setProgress turns a
 * percentage into sweepAngle and requests a redraw, and onDraw paints both shapes with one shared
 * stroke paint.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class CircleProgressView extends View {

    public RectF arcRect = new RectF();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int strokeWidth;
    public float sweepAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);

        // 4dp converted to pixels and truncated, e.g. 11 at density 2.75.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4, context.getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The color is set before each shape because one Paint draws both.
        paint.setColor(Color.parseColor("#424242"));
        canvas.drawCircle(width / 2f, height / 2f, arcRect.width() / 2f, paint);

        paint.setColor(Color.WHITE);
        canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = Math.min(width, height);

        // Insets by half the stroke so the stroke stays inside the square: a size of 100 with a
        // stroke of 11 gives a rect from 5.5 to 94.5.
        arcRect.set(strokeWidth / 2f, strokeWidth / 2f, size - strokeWidth / 2f, size - strokeWidth / 2f);
    }

    public void setProgress(@FloatRange(from = 0, to = 100) float progress) {
        // A progress of 25 gives 90 degrees; input is not clamped to the annotated range.
        sweepAngle = progress / 100f * 360f;
        invalidate();
    }
}

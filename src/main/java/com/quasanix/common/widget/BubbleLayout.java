/*
 * Draws a rounded, filled shape behind its children with a triangle on its top or bottom edge, and
 * pads the content by the triangle's length on that side. setLook and setLookLength change the
 * triangle's side or length, so they redo the padding; the setters for color, width, radius and
 * position only redraw. onDraw rebuilds one shared path from the current fields on each pass.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded bubble around its content with a small triangle (the look) on its top or bottom edge,
 * pointing at the view the bubble belongs to.
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {TOP, BOTTOM}

    /**
     * Only updatePadding and onDraw read this field, so change it through setLook to keep the
     * padding in step with the drawing.
     */
    public Look look = Look.TOP;
    /** Distance of the triangle's centre from the left edge. */
    public int lookPosition;
    public int lookWidth;
    public int lookLength;
    public int bubbleRadius;
    public int bubbleColor = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, and without this line the bubble would not be
        // painted.
        setWillNotDraw(false);
        // The sizes are pixels converted from dp once, here in the constructor. At density 2 the
        // triangle is 28 wide and 20 long, and the corner radius is 8.
        float density = getResources().getDisplayMetrics().density;
        lookWidth = (int) (14 * density);
        lookLength = (int) (10 * density);
        bubbleRadius = (int) (4 * density);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    public void setLookWidth(int width) {
        lookWidth = width;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
        invalidate();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    /** Keeps the content clear of the triangle's edge. */
    public final void updatePadding() {
        // The padding is lookLength on the triangle's side and zero on every other side, so any
        // padding set earlier on this view is replaced.
        setPadding(0, look == Look.TOP ? lookLength : 0, 0, look == Look.BOTTOM ? lookLength : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The rounded body spans the view minus lookLength on the triangle's side. The triangle
        // fills that strip, with its base on the body's edge and its tip on the view's edge.
        float top = look == Look.TOP ? lookLength : 0;
        float bottom = look == Look.BOTTOM ? h - lookLength : h;
        path.reset();
        path.addRoundRect(new RectF(0, top, w, bottom), bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (lookLength > 0) {
            float half = lookWidth / 2f;
            // Keeps the triangle's base clear of the rounded corners. With w 300, radius 12 and
            // half 7, x stays between 19 and 281, so a lookPosition of 5 is drawn at 19. If the
            // view is narrower than 2 × (radius + half), the lower bound wins.
            float x = Math.max(bubbleRadius + half, Math.min(w - bubbleRadius - half, lookPosition));
            Path tip = new Path();
            if (look == Look.TOP) {
                tip.moveTo(x - half, top);
                tip.lineTo(x, 0);
                tip.lineTo(x + half, top);
            } else {
                tip.moveTo(x - half, bottom);
                tip.lineTo(x, h);
                tip.lineTo(x + half, bottom);
            }
            tip.close();
            path.addPath(tip);
        }
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        // The bubble is painted first, so it lies under whatever the superclass draws.
        super.onDraw(canvas);
    }
}

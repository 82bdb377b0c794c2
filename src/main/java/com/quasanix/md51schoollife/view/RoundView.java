/*
 * Draws a filled circle in a stored color, with a white check mark when selected, acting as a
 * selectable color swatch. setBackgroundColor and setSelected store the color and checked flag and
 * invalidate; onDraw paints from them, and getBackgroundColor returns the color as a hex string.
 */
package com.quasanix.md51schoollife.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.quasanix.md51schoollife.R;

public class RoundView extends View {

    public Paint paint;

    public int color;

    public boolean checked;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);

    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundView);
        // Defaults to white when the attribute is absent.
        color = typedArray.getColor(0, Color.WHITE);

        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The 4 px stroke width applies to the check lines; the circle uses fill style.
        paint.setStrokeWidth(4f);
    }

    public String getBackgroundColor() {
        // Alpha is dropped, so 0xFF3366CC gives #3366CC.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    @Override
    public boolean isSelected() {
        return checked;
    }


    @Override
    public void setBackgroundColor(@ColorInt int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The radius is half the width, so a taller view leaves space below and above the circle,
        // and a wider one cuts it off.
        canvas.drawCircle(width / 2, height / 2, width / 2, paint);

        if (checked) {
            paint.setColor(Color.WHITE);
            // For a 64 by 64 view, the check runs from (20,32) to (28,40) and then up to (44,24).
            canvas.drawLine(width * 5 / 16, height / 2, width * 7 / 16, height * 5 / 8, paint);
            canvas.drawLine(width * 7 / 16, height * 5 / 8, width * 11 / 16, height * 3 / 8, paint);
        }
    }


    @Override
    public void setSelected(boolean selected) {
        this.checked = selected;
        invalidate();
    }
}

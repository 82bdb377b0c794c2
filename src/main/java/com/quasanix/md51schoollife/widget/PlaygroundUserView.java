/*
 * Draws a coloured ring over the image for one user. The view keeps a user bean and one stroke
 * Paint. setUserBean picks the ring colour from the bean's sex and asks for a redraw. onDraw then
 * paints the image and the ring on top, or the image alone while no bean is set.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quasanix.md51schoollife.bean.PlaygroundUserBean;

/**
 * Picture of a playground user in the user card, ringed in the colour of the user's sex.
 */
public class PlaygroundUserView extends AppCompatImageView {

    public PlaygroundUserBean userBean;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaygroundUserView(Context context) {
        this(context, null);
    }

    public PlaygroundUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    public void setUserBean(PlaygroundUserBean userBean) {
        this.userBean = userBean;
        // Only sex "F" gets the first colour; any other value, or a null bean, gets the second.
        ringPaint.setColor(userBean != null && "F".equals(userBean.getSex())
                ? Color.parseColor("#FF7CA8") : Color.parseColor("#5ECEFF"));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (userBean == null) {
            return;
        }
        // The stroke grows with the view's width but never drops below 2px: a 90px-wide view gets
        // 3px, and a 45px one gets 2px rather than 1.5.
        float stroke = Math.max(2f, getWidth() / 30f);
        ringPaint.setStrokeWidth(stroke);
        // The radius is pulled in by half the stroke so the ring's outer edge meets the shorter
        // side instead of being clipped: a 100x80 view with a 3.33px stroke gets radius 38.33
        // around (50, 40).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - stroke / 2, ringPaint);
    }
}

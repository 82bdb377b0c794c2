/*
 * Covers the whole view with a shadow-coloured layer that has one circular hole, which spotlights
 * one spot on screen. indicatorType picks where the hole goes, and setIndicatorType changes it and
 * forces a redraw. Each draw builds a full-size offscreen mask, fills it with shadowPaint, erases
 * a circle with clearPaint, copies the mask onto the view's canvas and then frees it.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StatusBarUtil;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeGuideBackgroundView extends View {
    public final Paint shadowPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public int indicatorType;
    public final float topOffset;
    public final float radius;
    public final int statusBarOffset;

    public HomeGuideBackgroundView(@NotNull Context context) {
        this(context, null, 0);
    }

    public HomeGuideBackgroundView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGuideBackgroundView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Top inset for the two upper holes, so they sit below the status bar area.
        statusBarOffset = StatusBarUtil.getStatusBarOffsetPx(context);
        topOffset = ResUtils.getDimen(R.dimen.dp24);
        radius = ResUtils.getDimen(R.dimen.dp20);
        shadowPaint.setColor(ResUtils.getColor(R.color.home_guild_shadow));
        clearPaint.setColor(ResUtils.getColor(R.color.transparent));
        // CLEAR sets the covered pixels to fully transparent, so drawing the circle erases shadow
        // instead of painting on it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);

    }

    public final void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
        invalidate();
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The hole is cut in this separate bitmap so the CLEAR erases only shadow pixels, not the
        // target canvas.
        Bitmap maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawRect(0f, 0f, maskCanvas.getWidth(), maskCanvas.getHeight(), shadowPaint);
        switch (indicatorType) {
            case 1:
                // Top-right hole. The circle's right edge is dp9 from the view's right side, and
                // its top edge is dp3 below the status bar offset.
                maskCanvas.drawCircle(canvas.getWidth() - ResUtils.getDimen(R.dimen.dp9) - radius, statusBarOffset + ResUtils.getDimen(R.dimen.dp3) + radius, radius, clearPaint);
                break;
            case 2:
                // Top-left hole, with its left edge dp6 from the view's left side and the same top
                // edge as case 1.
                maskCanvas.drawCircle(ResUtils.getDimen(R.dimen.dp6) + radius, statusBarOffset + ResUtils.getDimen(R.dimen.dp3) + radius, radius, clearPaint);
                break;
            case 3:
                // Bottom-centre hole, with its lower edge dp5 above the bottom.
                maskCanvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - (ResUtils.getDimen(R.dimen.dp5)) - radius, radius, clearPaint);
                break;
            case 4:
                // The centre sits at five sixths of the width; for a 1080 px view that is 1080 -
                // 180 = 900.
                maskCanvas.drawCircle(canvas.getWidth() - canvas.getWidth() / 6f, canvas.getHeight() - (ResUtils.getDimen(R.dimen.dp5)) - radius, radius, clearPaint);
                break;
            default:
                // Any other value, including the initial 0, centres the hole one sixth across and
                // topOffset (dp24) above the bottom.
                maskCanvas.drawCircle(canvas.getWidth() / 6f, canvas.getHeight() - topOffset, radius, clearPaint);
                break;
        }
        canvas.drawBitmap(maskBitmap, 0f, 0f, null);
        // Freed right after the copy, since every draw allocates a new mask.
        maskBitmap.recycle();
    }
}

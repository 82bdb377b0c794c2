/*
 * A guide overlay layout. It inflates layout_home_guide as its children and, beneath them, paints
 * a shadowPaint-coloured layer with one circular hole placed according to indicatorType. onDraw
 * builds a full-size mask bitmap, fills it, erases the circle with a CLEAR-mode paint and copies
 * the result to the canvas. A layout draws itself before its children, so the inflated content
 * stays above the shadow.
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
import android.widget.RelativeLayout;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StatusBarUtil;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeGuideView extends RelativeLayout {
    public final Paint shadowPaint = new Paint();
    public final Paint clearPaint = new Paint();
    /**
     * There is no setter here, so code that assigns this field must call invalidate() for the new
     * hole position to show.
     */
    public int indicatorType;
    public final float margin = ResUtils.getDimen(R.dimen.dp6);
    public final float topOffset;
    public final float bottomOffset;
    public final float radius;

    public HomeGuideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGuideView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // The upper holes start one margin below the status bar inset.
        topOffset = StatusBarUtil.getStatusBarOffsetPx(context) + margin;
        bottomOffset = ResUtils.getDimen(R.dimen.dp49);
        radius = ResUtils.getDimen(R.dimen.dp18);
        shadowPaint.setColor(ResUtils.getColor(R.color.black));
        clearPaint.setColor(ResUtils.getColor(R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        // Layouts skip onDraw by default; without this call the mask would never be painted.
        setWillNotDraw(false);
        View.inflate(context, R.layout.layout_home_guide, this);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        Bitmap maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawRect(0f, 0f, maskCanvas.getWidth(), maskCanvas.getHeight(), shadowPaint);
        switch (indicatorType) {
            case 1:
                // Top-right hole, with its right edge one margin from the side and its top edge at
                // topOffset.
                maskCanvas.drawCircle(canvas.getWidth() - margin - radius, topOffset + radius, radius, clearPaint);
                break;
            case 2:
                maskCanvas.drawCircle(margin + radius, topOffset + radius, radius, clearPaint);
                break;
            case 3:
                // The bottom holes leave one margin between the circle's lower edge and the view's
                // bottom. With a dp18 radius and dp6 margin, the centre sits dp24 up.
                maskCanvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - margin - radius, radius, clearPaint);
                break;
            case 4:
                maskCanvas.drawCircle(canvas.getWidth() - canvas.getWidth() / 6f, canvas.getHeight() - margin - radius, radius, clearPaint);
                break;
            default:
                // Any other value, including 0, places the hole one sixth across with its centre
                // bottomOffset (dp49) above the bottom.
                maskCanvas.drawCircle(canvas.getWidth() / 6f, canvas.getHeight() - bottomOffset, radius, clearPaint);
                break;
        }
        // Because shadowPaint is passed here, its alpha also applies when the mask is copied.
        canvas.drawBitmap(maskBitmap, 0f, 0f, shadowPaint);
        maskBitmap.recycle();
    }
}

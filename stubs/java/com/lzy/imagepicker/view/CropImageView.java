// Stand-in for ImagePicker's CropImageView (library not served here): shows an image under a focus frame
// (rectangle or circle) that the user drags, or in free mode also resizes from its lower-right corner,
// and cuts out the framed part of the bitmap.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private boolean freeCrop;
    private boolean resizing;
    private float lastX;
    private float lastY;
    private final RectF focus = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFocusStyle(Style style) {
        if (style != null) this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setFreeCrop(boolean freeCrop) {
        this.freeCrop = freeCrop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float fw = focusWidth > 0 ? focusWidth : w * 0.75f;
        float fh = focusHeight > 0 ? focusHeight : fw;
        if (style == Style.CIRCLE) fw = fh = Math.min(fw, fh);
        float scale = Math.min(1f, Math.min(w / fw, h / fh));
        fw *= scale;
        fh *= scale;
        focus.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) path.addOval(focus, Path.Direction.CW);
        else path.addRect(focus, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        if (style == Style.CIRCLE) canvas.drawOval(focus, paint);
        else canvas.drawRect(focus, paint);
    }

    /**
     * In this stub a drag moves the focus frame over a still image. The library's crop view works
     * the other way round: the frame stays fixed and the user pans and pinch-zooms the image under
     * it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resizing = freeCrop && Math.hypot(x - focus.right, y - focus.bottom) < 80;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX;
            float dy = y - lastY;
            if (resizing) {
                focus.right = Math.max(focus.left + 60, Math.min(getWidth(), focus.right + dx));
                focus.bottom = Math.max(focus.top + 60, Math.min(getHeight(), focus.bottom + dy));
            } else {
                focus.offset(Math.max(-focus.left, Math.min(getWidth() - focus.right, dx)),
                        Math.max(-focus.top, Math.min(getHeight() - focus.bottom, dy)));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** The framed part of the shown bitmap, scaled to outX x outY when both are positive; null if nothing is framed. */
    public Bitmap getCropBitmap(int outX, int outY) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF mapped = new RectF(focus);
        inverse.mapRect(mapped);
        Rect area = new Rect();
        mapped.round(area);
        if (!area.intersect(0, 0, source.getWidth(), source.getHeight())) return null;
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
        return outX > 0 && outY > 0 ? Bitmap.createScaledBitmap(cropped, outX, outY, true) : cropped;
    }
}

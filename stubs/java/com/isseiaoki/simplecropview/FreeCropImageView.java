// Stand-in for SimpleCropView's FreeCropImageView (library not served here): an ImageView with a movable, resizable crop frame
// (free, square or circle) over the image, and getCroppedBitmap() to cut that part out.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class FreeCropImageView extends ImageView {
    public enum CropMode {
        FREE, SQUARE, CIRCLE
    }

    private CropMode cropMode = CropMode.FREE;
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float touchSize;
    private float lastX;
    private float lastY;
    private int handle;

    public FreeCropImageView(Context context) {
        this(context, null);
    }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchSize = 24 * getResources().getDisplayMetrics().density;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        frame.setEmpty();
        invalidate();
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    private void resetFrame() {
        RectF image = imageRect();
        float w = image.width() * 0.8f;
        float h = image.height() * 0.8f;
        if (cropMode != CropMode.FREE) {
            w = h = Math.min(w, h);
        }
        frame.set(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        if (frame.isEmpty()) {
            resetFrame();
        }
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            path.addOval(frame, Path.Direction.CW);
        } else {
            path.addRect(frame, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(touchSize / 12);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }

    /** Dragging inside moves the frame, dragging a corner resizes it (kept square unless the mode is FREE). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || frame.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean left = Math.abs(x - frame.left) < touchSize;
                boolean right = Math.abs(x - frame.right) < touchSize;
                boolean top = Math.abs(y - frame.top) < touchSize;
                boolean bottom = Math.abs(y - frame.bottom) < touchSize;
                handle = top && left ? 1 : top && right ? 2 : bottom && left ? 3 : bottom && right ? 4 : frame.contains(x, y) ? 5 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handle != 0) {
                    drag(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return handle != 0;
    }

    private void drag(float dx, float dy) {
        RectF image = imageRect();
        if (handle == 5) {
            dx = Math.max(image.left - frame.left, Math.min(image.right - frame.right, dx));
            dy = Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, dy));
            frame.offset(dx, dy);
            return;
        }
        if (cropMode != CropMode.FREE) {
            dy = handle == 1 || handle == 4 ? dx : -dx;
        }
        RectF next = new RectF(frame);
        if (handle == 1 || handle == 3) {
            next.left += dx;
        } else {
            next.right += dx;
        }
        if (handle == 1 || handle == 2) {
            next.top += dy;
        } else {
            next.bottom += dy;
        }
        float min = touchSize * 2;
        if (next.width() >= min && next.height() >= min && image.contains(next)) {
            frame.set(next);
        }
    }

    /** The part of the image under the frame, at the image's own resolution; CIRCLE leaves the corners transparent. */
    public Bitmap getCroppedBitmap() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        if (frame.isEmpty()) {
            resetFrame();
        }
        Bitmap source = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, source.getWidth(), source.getHeight());
        d.draw(new Canvas(source));
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF area = new RectF(frame);
        area.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(area.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(area.height())));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint shader = new Paint(Paint.ANTI_ALIAS_FLAG);
        shader.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawOval(new RectF(0, 0, width, height), shader);
        return circle;
    }
}

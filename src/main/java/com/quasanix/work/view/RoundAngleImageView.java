/*
 * An ImageView with rounded corners. Each frame is rendered into an offscreen ARGB bitmap, four
 * corner wedges are erased with a DST_OUT paint, and the result is drawn onto the real canvas.
 * Each wedge is the radiusX by radiusY rectangle in a corner, minus the quarter of an ellipse that
 * bulges into it.
 */
package com.quasanix.work.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundAngleImageView extends ImageView {

  public Paint cornerPaint;

  public Paint bitmapPaint;

  /**
   * Corner radii are raw pixel values used directly as path coordinates, 6 by default.
   */
  public int radiusX = 6;

  public int radiusY = 6;

  public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint(context, attrs);
  }

  public RoundAngleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint(context, attrs);
  }

  /**
   * Example with height 100 and radius 6: the path goes (0,94), (0,100), (6,100). The arc on the
   * oval (0,88)-(12,100) starts at 90 degrees, which is (6,100), and sweeps to (0,94). close()
   * then seals the wedge outside the curve.
   */
  public final void drawBottomLeftCorner(Canvas canvas) {
    Path path = new Path();
    path.moveTo(0.0F, getHeight() - radiusY);
    path.lineTo(0.0F, getHeight());
    path.lineTo(radiusX, getHeight());
    path.arcTo(new RectF(0.0F, getHeight() - radiusY * 2, radiusX * 2 + 0, getHeight()), 90.0F, 90.0F);
    path.close();
    canvas.drawPath(path, this.cornerPaint);
  }

  public final void drawBottomRightCorner(Canvas canvas) {
    Path path = new Path();
    path.moveTo(getWidth() - radiusX, getHeight());
    path.lineTo(getWidth(), getHeight());
    path.lineTo(getWidth(), getHeight() - radiusY);
    // Starts at 0 degrees on the oval, the point (width, height-6) where the lines ended, and
    // sweeps to (width-6, height). Because the points meet, arcTo adds no joining line.
    path.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0.0F, 90.0F);
    path.close();
    canvas.drawPath(path, this.cornerPaint);
  }

  public final void drawTopLeftCorner(Canvas canvas) {
    Path path = new Path();
    path.moveTo(0.0F, radiusY);
    path.lineTo(0.0F, 0.0F);
    path.lineTo(radiusX, 0.0F);
    // Starts at -90 degrees, (6,0), and sweeps counterclockwise by 90 degrees to (0,6), back to
    // where the path began.
    path.arcTo(new RectF(0.0F, 0.0F, radiusX * 2, radiusY * 2), -90.0F, -90.0F);
    path.close();
    canvas.drawPath(path, this.cornerPaint);
  }

  public final void drawTopRightCorner(Canvas canvas) {
    Path path = new Path();
    path.moveTo(getWidth(), radiusY);
    path.lineTo(getWidth(), 0.0F);
    path.lineTo(getWidth() - radiusX, 0.0F);
    // Starts at the top point (width-6,0) and sweeps clockwise to (width,6).
    path.arcTo(new RectF(getWidth() - radiusX * 2, 0.0F, getWidth(), radiusY * 2 + 0), -90.0F, 90.0F);
    path.close();
    canvas.drawPath(path, this.cornerPaint);
  }

  public final void initPaint(Context context, AttributeSet attrs) {
    this.cornerPaint = new Paint();
    this.cornerPaint.setColor(Color.WHITE);
    this.cornerPaint.setAntiAlias(true);
    // With DST_OUT, the paint's alpha erases what is already drawn, so the fully opaque white only
    // sets how much is removed. Anti-aliasing softens the curved edge.
    this.cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    this.bitmapPaint = new Paint();
    // With no xfermode, the finished bitmap is composited normally.
    this.bitmapPaint.setXfermode(null);
  }

  // Renders into an offscreen bitmap and cuts the four corners out with DST_OUT.
  @Override
  public void draw(Canvas canvas) {
    // Bitmap.createBitmap throws for zero width or height, so an unsized view draws directly.
    if (getWidth() <= 0 || getHeight() <= 0) {
      super.draw(canvas);
      return;
    }
    // A new bitmap is allocated on every draw and freed by recycle at the end.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas offscreenCanvas = new Canvas(bitmap);
    // The content has to be drawn first, because DST_OUT only erases pixels that are already
    // present.
    super.draw(offscreenCanvas);
    drawTopLeftCorner(offscreenCanvas);
    drawTopRightCorner(offscreenCanvas);
    drawBottomLeftCorner(offscreenCanvas);
    drawBottomRightCorner(offscreenCanvas);
    canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.bitmapPaint);
    // Freed only after drawBitmap, which still reads its pixels.
    bitmap.recycle();
  }
}

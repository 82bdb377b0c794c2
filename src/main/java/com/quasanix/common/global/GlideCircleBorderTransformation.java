/*
 * A Glide bitmap transformation that crops the source to a centered square, shrunk by twice the
 * border width, then paints it as an anti-aliased circle through a clamped BitmapShader and
 * strokes a ring over its edge. The requested output size is ignored. The disk cache key, equals
 * and hashCode are all built from the class name, border width and paint color, so Glide treats
 * two instances with the same width and color as the same transformation and can reuse cached
 * results.
 */
package com.quasanix.common.global;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideCircleBorderTransformation extends BitmapTransformation {

  public float mBorderWidth;
  public Paint mBorderPaint;
  public final String ID = GlideCircleBorderTransformation.class.getName();
  public final byte[] ID_BYTES = ID.getBytes(CHARSET);

  /**
   * The first argument goes straight to setColor, so it is used as an ARGB color value as it
   * stands.
   */
  public GlideCircleBorderTransformation(int borderColorResId, int borderWidth) {
    mBorderWidth = borderWidth;
    mBorderPaint = new Paint();
    mBorderPaint.setDither(true);
    mBorderPaint.setAntiAlias(true);
    mBorderPaint.setColor(borderColorResId);
    mBorderPaint.setStyle(Paint.Style.STROKE);
    mBorderPaint.setStrokeWidth(mBorderWidth);
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // outWidth and outHeight are not used; the result size depends only on the source and the
    // border width.
    return circleCrop(pool, toTransform);
  }

  private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
    if (source == null) return null;

    // For a 200x150 source with a border of 5, size is 150 - 10 = 140, x = 30 and y = 5. If the
    // border is at least half the shorter side, size is zero or less and createBitmap throws.
    int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth * 2));

    int x = (source.getWidth() - size) / 2;
    int y = (source.getHeight() - size) / 2;

    Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

    // A pooled bitmap is used when one is available, with a fresh one as the fallback; ARGB_8888
    // keeps an alpha channel, so the area outside the circle can stay transparent.
    Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    float r = size / 2f;
    canvas.drawCircle(r, r, r, paint);

    if (mBorderPaint != null) {
      // A stroke is drawn centred on its path, so pulling the radius in by half the width keeps
      // the ring inside the bitmap: with size 140 and width 5 it spans radius 65 to 70.
      float borderRadius = r - mBorderWidth / 2;
      canvas.drawCircle(r, r, borderRadius, mBorderPaint);
    }
    return result;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // Eight bytes: four for the float width, then four for the color int.
    messageDigest.update(
        ByteBuffer.allocate(8).putFloat(mBorderWidth).putInt(borderColor()).array());
  }

  private int borderColor() {
    // This falls back to 0 when there is no paint, though the constructor always creates one.
    return mBorderPaint != null ? mBorderPaint.getColor() : 0;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof GlideCircleBorderTransformation)) return false;
    GlideCircleBorderTransformation other = (GlideCircleBorderTransformation) o;
    return Float.compare(other.mBorderWidth, mBorderWidth) == 0
        && other.borderColor() == borderColor();
  }

  @Override
  public int hashCode() {
    // This uses the same width and color that equals compares, so equal instances get equal
    // hashes.
    return 31 * (31 * ID.hashCode() + Float.floatToIntBits(mBorderWidth)) + borderColor();
  }
}

/*
 * A Glide bitmap transformation. It draws the source through a bitmap shader into a pooled bitmap
 * of the same size, clipped to a rounded rectangle inset by margin, then strokes an optional
 * border. path builds the rounded rectangle and gives the radius only to corners whose flag bit is
 * set. equals, hashCode and updateDiskCacheKey all cover the same five values, so Glide's caches
 * keep transformations with different settings apart.
 */
package com.quasanix.common.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of an image (inset by margin) and draws a border along the edge.
 * Corner flags: 8 top left, 4 top right, 2 bottom right, 1 bottom left (15 = all).
 */
public class BorderRoundTransformation extends BitmapTransformation {
    public static final int CORNER_TOP_LEFT = 8;
    public static final int CORNER_TOP_RIGHT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 1;
    private static final String ID = BorderRoundTransformation.class.getName();

    public final int radius;
    public final int margin;
    public final int borderWidth;
    public final int borderColor;
    public final int corners;

    /**
     * context is accepted but not stored; only the five numbers shape the output.
     */
    public BorderRoundTransformation(Context context, int radius, int margin, int borderWidth, int borderColor, int corners) {
        this.radius = radius;
        this.margin = margin;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.corners = corners;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The output keeps the source size, so outWidth and outHeight are ignored. margin only
        // shrinks the drawn area and leaves transparent edges.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawPath(path(rect, radius), paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The stroke is centred on the path, so insetting by half the width keeps the border
            // inside the image. For example, with borderWidth 4 and radius 10, the rect shrinks by
            // 2 on each side and the border radius is 8.
            float half = borderWidth / 2f;
            rect.inset(half, half);
            // max stops the radius from going negative when the border is wider than twice the
            // radius.
            canvas.drawPath(path(rect, Math.max(0f, radius - half)), border);
        }
        return result;
    }

    private Path path(RectF rect, float r) {
        // For example, corners 12 (8 or 4) rounds only the top two corners and gives the bottom
        // pair 0.
        float tl = (corners & CORNER_TOP_LEFT) != 0 ? r : 0;
        float tr = (corners & CORNER_TOP_RIGHT) != 0 ? r : 0;
        float br = (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0;
        float bl = (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0;
        Path path = new Path();
        // The radii array holds x,y pairs clockwise from top left, the same order as the corner
        // flags.
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderRoundTransformation)) {
            return false;
        }
        BorderRoundTransformation other = (BorderRoundTransformation) o;
        return radius == other.radius && margin == other.margin && borderWidth == other.borderWidth
                && borderColor == other.borderColor && corners == other.corners;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * (radius + 31 * (margin + 31 * (borderWidth + 31 * (borderColor + 31 * corners))));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // 20 bytes hold five 4-byte ints in field order, so adding or removing a field means
        // resizing this buffer.
        messageDigest.update(ByteBuffer.allocate(20).putInt(radius).putInt(margin).putInt(borderWidth)
                .putInt(borderColor).putInt(corners).array());
    }
}

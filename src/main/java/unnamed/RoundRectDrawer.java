/*
 * Fills a rounded rectangle using four quarter-circle wedges and three overlapping rectangles. The
 * rect field is reused as the bounds of every arc. A radius below 1 skips the corners and the two
 * edge strips and draws only the middle band.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形
 */
public final class RoundRectDrawer implements RoundRectDrawing.RoundRectPainter {
    public final RectF rect;

    @Override
    public void drawRoundRect(Canvas canvas, RectF layout, float radius, Paint paint) {
        // Gap between two corner centres along one side. For example, width 100 and radius 10 give
        // 100 - 20 - 1 = 79, the step used to move from one corner to the next.
        float innerWidth = layout.width() - 2 * radius - 1;
        float innerHeight = layout.height() - 2 * radius - 1;
        if (radius >= 1) {
            // With the extra half pixel, rect becomes a square of side 2 * radius + 1 centred on
            // the origin.
            float halfRadius = radius + 0.5F;
            this.rect.set(-halfRadius, -halfRadius, halfRadius, halfRadius);
            int cornerSave = canvas.save();
            // Each step moves along the current edge and then turns 90 degrees. The same wedge
            // from 180 to 270 degrees therefore lands on the top-left, top-right, bottom-right and
            // bottom-left corners in turn.
            canvas.translate(layout.left + halfRadius, layout.top + halfRadius);
            canvas.drawArc(this.rect, 180.0F, 90.0F, true, paint);
            canvas.translate(innerWidth, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.rect, 180.0F, 90.0F, true, paint);
            canvas.translate(innerHeight, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.rect, 180.0F, 90.0F, true, paint);
            canvas.translate(innerWidth, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.rect, 180.0F, 90.0F, true, paint);
            // Undoes every translation and rotation so the strips below are drawn in layout
            // coordinates.
            canvas.restoreToCount(cornerSave);
            // The top and bottom strips reach one pixel into each corner area. The middle band
            // spans the full width between radius and height minus radius.
            canvas.drawRect(layout.left + halfRadius - (float)1, layout.top, layout.right - halfRadius + (float)1, layout.top + halfRadius, paint);
            canvas.drawRect(layout.left + halfRadius - (float)1, layout.bottom - halfRadius, layout.right - halfRadius + (float)1, layout.bottom, paint);
        }

        canvas.drawRect(layout.left, layout.top + radius, layout.right, layout.bottom - radius, paint);
    }

    public RoundRectDrawer(RectF rect) {
        this.rect = rect;
    }
}

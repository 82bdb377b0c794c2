/*
 * Declares a nested callback for painting a rounded rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a rounded rectangle.
 */
public interface RoundRectDrawing {
    interface RoundRectPainter {
        /**
         * Implementations draw on the given canvas inside bounds, using cornerRadius and paint.
         */
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}

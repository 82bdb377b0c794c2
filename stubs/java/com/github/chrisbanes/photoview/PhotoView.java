// Stand-in for PhotoView 2.x (library not served here): an ImageView that zooms with a pinch or a double tap, pans while zoomed
// and reports a single tap as a click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between 1x and 2x here, while PhotoView steps through its
                // minimum, medium and maximum scales.
                zoom(getScaleX() > 1 ? 1 : 2);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                float scale = getScaleX();
                setTranslationX(clamp(getTranslationX() - dx * scale, getWidth()));
                setTranslationY(clamp(getTranslationY() - dy * scale, getHeight()));
                return scale > 1;
            }
        });
    }

    private float clamp(float translation, int size) {
        float max = (getScaleX() - 1) * size / 2;
        return Math.max(-max, Math.min(max, translation));
    }

    private void zoom(float scale) {
        scale = Math.max(1, Math.min(MAX_SCALE, scale));
        // Scales the whole view about its centre, where PhotoView changes the image matrix about
        // the pinch focus and leaves the view itself unscaled.
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(clamp(getTranslationX(), getWidth()));
        setTranslationY(clamp(getTranslationY(), getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScaleX() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}

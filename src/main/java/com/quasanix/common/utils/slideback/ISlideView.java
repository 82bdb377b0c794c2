package com.quasanix.common.utils.slideback;

import android.graphics.Canvas;

/**
 * Drawing depends only on the slide ratio passed to onDraw, within the reported width and height.
 */
public interface ISlideView {
    /**
     * called when canvas draw
     * @param canvas canvas to draw on
     * @param slideRadio current slide ratio
     */
    void onDraw(Canvas canvas, float slideRadio);

    /**
     * @return slide view width
     */
    int getWidth();

    /**
     * @return slide view height
     */
    int getHeight();

    /**
     *
     * @return whether touch scroll vertical
     */
    boolean scrollVertical();
}

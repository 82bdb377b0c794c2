/*
 * Single-method callback that SlideBack hands to its control layout.
 */
package com.quasanix.common.utils.slideback;

public interface OnSlide {
    void onSlideBack();
}

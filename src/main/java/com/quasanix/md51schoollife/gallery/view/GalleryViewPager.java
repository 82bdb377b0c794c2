/*
 * ViewPager that remembers the latest disallow-intercept request so that, during multi-finger
 * gestures, it can briefly lift that block and let its own intercept logic see the event.
 */
package com.quasanix.md51schoollife.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GalleryViewPager extends ViewPager {
  public boolean disallowIntercept = false;

  public GalleryViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GalleryViewPager(Context context) {
    super(context);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {

    // With two or more pointers down and interception blocked, the block is cleared for this one
    // dispatch and then set again, so the child's request still holds afterwards.
    if (event.getPointerCount() > 1 && disallowIntercept) {
      requestDisallowInterceptTouchEvent(false);
      boolean handled = super.dispatchTouchEvent(event);
      requestDisallowInterceptTouchEvent(true);
      return handled;
    } else {
      return super.dispatchTouchEvent(event);
    }
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    // Stored before delegating so the next dispatchTouchEvent sees the newest request.
    this.disallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }
}

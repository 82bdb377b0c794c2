/*
 * A ViewPager whose touch paging can be switched off. While noScroll is set, both touch hooks
 * return false, so the pager neither claims nor consumes drags. setCurrentItem still changes pages
 * from code.
 */
package com.quasanix.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

  // While set, swiping between pages is disabled.
  public boolean noScroll = true;



  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (this.noScroll) {
      // Returning false leaves the gesture with the child views.
      return false;
    }
    return super.onInterceptTouchEvent(event);
  }

  public boolean onTouchEvent(MotionEvent event) {
    if (this.noScroll) {
      // With noScroll set, the pager does not consume the gesture, so it can go back up to the
      // parent.
      return false;
    }
    return super.onTouchEvent(event);
  }

  public void scrollTo(int x, int y) {
    super.scrollTo(x, y);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(item, smoothScroll);
  }

  public void setNoScroll(boolean noScroll) {
    this.noScroll = noScroll;
  }

  public void setCurrentItem(int item) {
    super.setCurrentItem(item);
  }
}

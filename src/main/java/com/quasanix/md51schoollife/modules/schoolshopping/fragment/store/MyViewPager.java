/*
 * A ViewPager that ignores user swipes: it never intercepts or consumes touch events and reports
 * that it cannot scroll horizontally, so pages change only when code selects them.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * 自定义不可滚动ViewPager
 */
public final class MyViewPager extends ViewPager {
  @Override
  public boolean canScrollHorizontally(int direction) {
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Returning false leaves each touch unhandled, so it is passed back up to the parent view.
    return false;
  }

  public MyViewPager(@NotNull Context context) {
    super(context);
    // The null check runs after super has already received the context.
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public MyViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
}

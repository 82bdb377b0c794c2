/*
 * A FrameLayout whose measured height is forced to equal its measured width, so it lays out as a
 * square whatever height its parent offers.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * 自定义FrameLayout,无论怎样都是正方形
 */
public final class SquareFrameLayout extends FrameLayout {

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The first measurement uses a minimum of zero only to learn the width the parent allows; the
    // height set here is overwritten by the super call below.
    setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
    int childWidthSize = getMeasuredWidth();
    // The resolved width becomes the spec for both dimensions, so for a 320 px width the children
    // and the final size are measured against 320 by 320.
    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, 1073741824);
    heightMeasureSpec = widthMeasureSpec;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public SquareFrameLayout(@NotNull Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public SquareFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public SquareFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
}

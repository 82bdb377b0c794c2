/*
 * Resizes an activity's content root to the height of the visible window area whenever that area
 * changes, for example when the soft keyboard opens or closes. The constructor takes the first
 * child of android.R.id.content and registers a global layout listener on it. It also caches the
 * child's FrameLayout params. On each layout pass the listener compares the visible frame's bottom
 * with the last value seen; when it differs, it sets the params height and requests a new layout.
 * The instance has no other owner: it stays reachable through the registered listener.
 */
package com.quasanix.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
	
	/**
	 * To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
	 */

	public View mChildOfContent;
	/**
	 * Starts at 0, so the first layout pass always applies a height.
	 */
	public int usableHeightPrevious;
	public FrameLayout.LayoutParams frameLayoutParams;

	//构造传递上下文
	public AndroidBug5497Workaround(Activity activity) {
		FrameLayout content = activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					//监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变时所要执行的操作
					public void onGlobalLayout() {
						possiblyResizeChildOfContent(activity);
					}
				});
		// The cast holds because the child's parent is the content FrameLayout.
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
				.getLayoutParams();
	}

	//传递上下文
	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private void possiblyResizeChildOfContent(Activity activity) {
		int usableHeightNow = computeUsableHeight(true);
		if (usableHeightNow != usableHeightPrevious) { //可用高度发生变化时
			// The root view spans the whole window, including the area the keyboard may cover.
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// With a root height of 2000, a visible bottom of 1200 gives a difference of 800,
			// which is above 500, so the height becomes 1200. A visible bottom of 1950 gives a
			// difference of 50, so the height goes back to the full 2000.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// keyboard probably just became visible,变小了
				frameLayoutParams.height = usableHeightSansKeyboard
						- heightDifference;
			} else {
				// keyboard probably just became hidden，没变小
				frameLayoutParams.height = usableHeightSansKeyboard;
			}
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	//获取内容区域的高度
	private int computeUsableHeight(boolean isExcludeTitleBar) {
		Rect r = new Rect();
		//判断前Activity的布局中可见区域的大小
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// Only called with true, so the result is r.bottom and the area above the visible frame's
		// top still counts as usable.
		return (r.bottom - (isExcludeTitleBar?0:r.top));
	}
}

/*
 * Paging by swiping is turned off while noScroll is true: both touch hooks then report the event
 * as not handled, so the pager never intercepts or drags.
 */
package com.quasanix.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean noScroll = true;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(noScroll){
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }

    }

    // 自定义viewpager是否能滚动
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(noScroll){
            return false;
        }else{
            return super.onTouchEvent(event);
        }

    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

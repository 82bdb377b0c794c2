/*
 * Paints one wide bitmap behind the pager's pages and moves the cut-out window across it as the
 * pager scrolls, giving a parallax backdrop. setBackGroud stores the bitmap and turns on
 * filtering, and dispatchDraw paints it before the pages so they appear on top.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class GuideViewPager extends ViewPager {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap background;

    public GuideViewPager(Context context) {
        super(context);
    }

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if(background != null){//根据背景宽高进行切图
            int bitW = background.getWidth();
            int bitH = background.getHeight();

            // An adapter must be set once a background exists, because its page count drives the
            // slide.
            int pagerCount = getAdapter().getCount();
            int scrollX = getScrollX();//记录ViewPager滚动距离
            int pagerWidth = getWidth();
            int pagerHeight = getHeight();

            // This is the bitmap width that matches the pager's aspect at full bitmap height. A
            // 540x960 pager on a 2000x1000 bitmap gives 540*1000/960 = 562.
            int fisiableBitW = pagerWidth * bitH / pagerHeight;//可视宽
            // The spare width is shared across pagerCount-1 page turns. With 3 pages that is
            // (2000-562)/2 = 719 per page, so scrollX 1080 gives 1438 and the window ends at the
            // bitmap's right edge.
            int bitSX = pagerCount > 1 ? (bitW - fisiableBitW) / (pagerCount - 1) * scrollX / pagerWidth : 0;//切图起始位置,/pagerWidth 达到根据图片宽度而变的目的
            Rect bitRect = new Rect(bitSX, 0, bitSX + fisiableBitW, bitH);//需要切割的图片块size
            // Offset by scrollX because the canvas is already scrolled; this keeps the image fixed
            // to the visible area.
            Rect screenR = new Rect(scrollX, 0, scrollX + getWidth(), getHeight());//屏幕啊size
            canvas.drawBitmap(background, bitRect, screenR, paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setBackGroud(Bitmap background) {
        this.background = background;
        paint.setFilterBitmap(true);
    }
}

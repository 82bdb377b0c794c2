/*
 * Draws a white disc with a blurred shadow around it and sizes itself to fit the disc exactly. All
 * sizes come from dimension resources in the constructor, and both onDraw and onMeasure derive
 * from radius and strokeWidth.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.R;

public class TabBollView extends View {
    public int radius;
    public int strokeWidth;
    public int step;
    public Paint fillPaint;
    public Paint shadowPaint;
    public int bollSize;
    public LinearOutSlowInInterpolator interpolator;
    public int baseWidth;

    public TabBollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabBollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interpolator = new LinearOutSlowInInterpolator();
        radius = ResUtils.getDimen(R.dimen.dp18);
        strokeWidth = ResUtils.getDimen(R.dimen.dp2);
        // Disc diameter plus a stroke width on each side; radius 18 and stroke 2 in the same unit
        // give 40.
        bollSize = (radius + strokeWidth) * 2;
        baseWidth = ResUtils.getDimen(R.dimen.dp70);
        step = bollSize / 5;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ResUtils.getColor(R.color.white));
        shadowPaint = new Paint();
        shadowPaint.setColor(ResUtils.getColor(R.color.tab_boll_shadow_color));
        // With the OUTER style only the blur outside the shadow circle's edge is painted, reaching
        // about strokeWidth past radius, which still fits inside bollSize.
        shadowPaint.setMaskFilter(new BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.OUTER));
    }

    public int getBollSize() {
        return this.bollSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both circles share the centre strokeWidth + radius, the middle of the bollSize square;
        // the fill is strokeWidth smaller than the shadow circle, for example 16 against 18.
        canvas.drawCircle((float)(this.strokeWidth + this.radius), (float)(this.strokeWidth + this.radius), (float)this.radius, this.shadowPaint);
        canvas.drawCircle((float)(this.strokeWidth + this.radius), (float)(this.strokeWidth + this.radius), (float)(this.radius - this.strokeWidth), this.fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps drawing enabled so onDraw is called.
        this.setWillNotDraw(false);
        // 0x80000000 is the AT_MOST mode, for which View's default measuring returns the spec
        // size, so the view always measures bollSize square whatever the parent offers.
        int size = MeasureSpec.makeMeasureSpec(this.bollSize, 0x80000000);
        super.onMeasure(size, size);
    }
}

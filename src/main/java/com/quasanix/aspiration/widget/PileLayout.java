/*
 * Lays out children in wrapping rows, with each child shifted left by pileWidth so it overlaps the
 * one before it. ViewGroup draws children in index order, so later children appear on top.
 * onMeasure and onLayout use the same row arithmetic, so the places where rows wrap during
 * measuring match where children are placed. Rows are separated by verticalSpace.
 */
package com.quasanix.aspiration.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.quasanix.aspiration.R;

public class PileLayout extends ViewGroup {
    /**
     * Gap in pixels added between rows. Defaults to 4dp when the attribute is unset.
     */
    public float verticalSpace;
    /**
     * Overlap in pixels between neighbouring children in a row. Defaults to 10dp.
     */
    public float pileWidth;


    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        verticalSpace = typedArray.getDimension(R.styleable.PileLayout_PileLayout_vertivalSpace, dpToPx(4));
        pileWidth = typedArray.getDimension(R.styleable.PileLayout_PileLayout_pileWidth, dpToPx(10));
        typedArray.recycle();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Both passes cast every child's params to MarginLayoutParams, so all three factories must
     * produce that type. Plain LayoutParams would fail the cast.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int childrenCount = getChildCount();
        int currentLineHeight = 0;
        int flowPos2 = 0;
        for (int idx = 0; idx < childrenCount; idx++) {
            View child = getChildAt(idx);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            // Wraps when the child's full width plus the right padding would pass the right edge.
            // The new row starts below the previous row's tallest child plus verticalSpace, and
            // the compound assignment truncates the sum to int.
            if (xpos + childWidth + getPaddingRight() > width) {
                xpos = getPaddingLeft();
                ypos += currentLineHeight + verticalSpace;
                currentLineHeight = 0;
                flowPos2 = 0;
            }
            int cl = xpos + lp.leftMargin,
                    ct = ypos + lp.topMargin,
                    cr = cl + child.getMeasuredWidth(),
                    cb = ct + child.getMeasuredHeight();
            child.layout(cl, ct, cr, cb);
            // Advancing by the full width and then subtracting pileWidth makes the next child
            // start pileWidth before this one ends. With pileWidth 10, 40px children and no
            // margins or padding, the left edges fall at 0, 30 and 60.
            xpos += childWidth;
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            if (flowPos2 != childrenCount - 1) {
                xpos -= pileWidth;
            }
            currentLineHeight = Math.max(currentLineHeight, childHeight);
            flowPos2++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMax = 0;
        int heightMax = 0;
        int width = 0;
        int height = 0;
        int childrenCount = getChildCount();
        int flowPos = 0;
        for (int idx = 0; idx < childrenCount; idx++) {
            View child = getChildAt(idx);
            if (child.getVisibility() == GONE) {
                // A GONE last child still has to close the open row, or that row's height and
                // width would be dropped.
                if (idx == childrenCount - 1) {
                    height = height + heightMax;
                    widthMax = Math.max(widthMax, width);
                }
                continue;
            }

            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int tempWidth = width + childWidth;
            // The first child of a row counts at full width, and each later one adds its width
            // minus pileWidth. With 100px available, 40px children and pileWidth 10, the row
            // widths run 40, 70 and 100. The fourth child would give 130, so it starts a new row.
            if (tempWidth - (flowPos > 0 ? pileWidth : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
                widthMax = Math.max(widthMax, width);
                width = childWidth;
                // Closing a row adds its tallest child plus verticalSpace to the running height,
                // and the wrapping child starts the new row.
                height = (int) (height + heightMax + verticalSpace);
                heightMax = childHeight;
                flowPos = 0;
            } else {
                width = flowPos > 0 ? (int) (tempWidth - pileWidth) : tempWidth;
                heightMax = Math.max(heightMax, childHeight);
            }
            // No wrap ever closes the last row, so its height and width are added here.
            if (idx == childrenCount - 1) {
                height += heightMax;
                widthMax = Math.max(width, widthMax);
            }
            flowPos++;
        }

        // Outside EXACTLY mode, the size is the widest row and the summed row heights, plus
        // padding. With no visible children this is the padding alone.
        int selfWidth = widthMode == MeasureSpec.EXACTLY ?
                widthSize :
                widthMax + getPaddingLeft() + getPaddingRight();
        int selfHeight = heightMode == MeasureSpec.EXACTLY ?
                heightSize :
                height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(selfWidth, selfHeight);
    }
}

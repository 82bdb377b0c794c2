/*
 * Draws section labels, year headers and an optional time line for a RecyclerView. Every label,
 * sub-label and year comes from a StickyListener looked up by adapter position. getItemOffsets
 * reserves a left column for each item, plus space above an item that starts a new year. onDraw
 * paints the time line and the year headers beneath the items, and onDrawOver paints the pinned
 * section labels on top of them. The Builder creates one instance and changes its fields and
 * paints in place, so each setter alters the object that build returns.
 */
package com.quasanix.common.widget.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.sticky.listener.StickyListener;
import com.quasanix.common.widget.sticky.listener.StickyTimeListener;

import java.util.Calendar;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * The type of this listener decides the mode: a StickyTimeListener adds a sub-label line and
     * supplies years, and any other listener gives only a single label.
     */
    public StickyListener mStickListener;
    public final boolean isShowSub;
    public Context mContext;
    /**
     * getItemOffsets uses this as the left inset of each item, and onDrawOver uses it as the right
     * x edge of the label background.
     */
    public int mStickyWidth; // 吸顶区域宽度
    public int mSubTextSize;
    public int mYearTextSize;
    /**
     * This is descent minus ascent of the year paint. It sizes both the top offset in
     * getItemOffsets and the header band in onDraw, so setYearTextSize recomputes it.
     */
    public float mYearHeight;
    public TextPaint mTextSubPaint;
    public TextPaint mTextPaint;
    public TextPaint mTextYearPaint;
    public Paint mDotPaint;
    public Paint mTimeLinePaint;
    public Paint mBackgroundPaint;
    public int mTextSize;
    public int mYearMarginBottom;
    public int mDotWidth;
    /**
     * setDotWidth keeps this at two thirds of the width in integer math, so a width of 6 gives 4
     * and a width of 3 gives 2.
     */
    public int mDotRadius;

    public int mStickyMarginLeft;
    public int mStickyMarginTop;

    @ColorInt
    public int mTextColor = 0xFFFFFFFF;

    public boolean isShowTimeLine = false;
    @ColorInt
    public int mTimeLineColor = 0xFFCCCCCC;
    @ColorInt
    public int mDotColor = 0xFFFF0000;
    @ColorInt
    public int mBackgroundColor = 0xFF00FF00;

    /**
     * The year is read once at construction. Items whose year equals it never get a year header,
     * in getItemOffsets or in onDraw.
     */
    public String mNowYear;

    /**
     * Private, so a decoration can only be created through Builder. All three text paints start
     * with mTextColor, and sizes are converted from dp or sp here but are taken as given by the
     * Builder setters.
     */
    private StickyDecoration(Context context, StickyListener stickySectionListener) {
        mNowYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        this.mContext = context;
        mStickyMarginLeft = ScreenUtils.dp2px(context, 12.0F);
        mStickyMarginTop = ScreenUtils.dp2px(context, 13.0F);
        mTextSize = ScreenUtils.sp2px(context, 15.0F);
        mStickyWidth = ScreenUtils.dp2px(context, 48.0F);
        mDotWidth = ScreenUtils.dp2px(context, 3.0F);
        mDotRadius = ScreenUtils.dp2px(context, 2.0F);
        mStickListener = stickySectionListener;
        mSubTextSize = ScreenUtils.sp2px(context, 12.0F);
        mYearTextSize = ScreenUtils.sp2px(context, 24.0F);

        // This is final and set only here, so no Builder setter can switch between the one-line
        // and two-line layouts.
        isShowSub = (stickySectionListener instanceof StickyTimeListener);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setFakeBoldText(true);

        mTextSubPaint = new TextPaint();
        mTextSubPaint.setAntiAlias(true);
        mTextSubPaint.setTextSize(mSubTextSize);
        mTextSubPaint.setColor(mTextColor);
        mTextSubPaint.setTextAlign(Paint.Align.LEFT);
        mTextSubPaint.setFakeBoldText(true);

        mTextYearPaint = new TextPaint();
        mTextYearPaint.setAntiAlias(true);
        mTextYearPaint.setTextSize(mYearTextSize);
        mTextYearPaint.setFakeBoldText(true);
        mTextYearPaint.setColor(mTextColor);
        mTextYearPaint.setTextAlign(Paint.Align.LEFT);

        mTimeLinePaint = new Paint();
        mTimeLinePaint.setColor(mTimeLineColor);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(mBackgroundColor);

        mDotPaint = new Paint();
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(mDotColor);

        // This must follow the text size set on the year paint, because the font metrics depend on
        // that size.
        mYearHeight = getFontHeight(mTextYearPaint);
        mYearMarginBottom = ScreenUtils.dp2px(context, 16.0F);
    }

    /**
     * Ascent is negative, so subtracting it gives the full line height, the figure used to stack
     * lines and size bands.
     */
    private float getFontHeight(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * With a negative ascent this gives the distance from the top of a line to its baseline, plus
     * leading. Callers add it to a top y to get the y for drawText.
     */
    private float getFontLeading(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.leading - fm.ascent;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Items whose key is null keep the default zero offsets and so get no left column.
        int position = parent.getChildAdapterPosition(view);
        if (null == getStickyKey(position)) {
            return;
        }
        outRect.left = mStickyWidth;

        String year = getYear(position);
        String beforeYear;
        if (position > 0) {
            // Position 0 is compared against an empty string, so a first item with any non-null
            // year other than mNowYear gets header space.
            beforeYear = getYear(position - 1);
        } else {
            beforeYear = "";
        }
        if (year != null && !TextUtils.equals(year, mNowYear) &&!TextUtils.equals(year, beforeYear)) {
            // The space holds the year text plus a margin above and below it. For example, a year
            // height of 30 and a margin of 48 give a top offset of 126.
            outRect.top = (int) mYearHeight + 2 * mYearMarginBottom;
        }
    }

    /**
     * In time mode the name and sub-name are concatenated, so the same name with a different
     * sub-name starts a new section. The result is then never null, because concatenation renders
     * a null part as "null".
     */
    public String getStickyKey(int position) {
        if (mStickListener != null) {
            if (mStickListener instanceof StickyTimeListener) {
                return mStickListener.getStickyName(position) + ((StickyTimeListener) mStickListener).getSubName(position);
            }
            return mStickListener.getStickyName(position);
        }
        return null;
    }

    public String getStickyName(int position) {
        if (mStickListener != null) {
            return mStickListener.getStickyName(position);
        }
        return null;
    }

    public String getStickySubName(int position) {
        if (mStickListener != null && mStickListener instanceof StickyTimeListener) {
            return ((StickyTimeListener) mStickListener).getSubName(position);
        }
        return null;
    }

    /**
     * This returns null for a plain StickyListener, which turns off all year header logic.
     */
    public String getYear(int position) {
        if (mStickListener != null && mStickListener instanceof StickyTimeListener) {
            return ((StickyTimeListener) mStickListener).getYear(position);
        }
        return null;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        String preYear = null;
        int childCount = parent.getChildCount();
        // The line's x is the centre of the label column, measured from the labels of adapter
        // position 0 rather than the first visible child.
        if (childCount > 0 && isShowTimeLine) {
            float x;
            if (isShowSub) {
                String name = getStickyName(0);
                String name2 = getStickySubName(0);
                float textWidth1 = mTextPaint.measureText(name);
                float textWidth2 = mTextSubPaint.measureText(name2);
                float offset = Math.max(textWidth1, textWidth2) / 2;
                x = left + mStickyMarginLeft + offset;
            } else {
                String name = getStickyName(0);
                float textWidth1 = mTextPaint.measureText(name);
                float offset = textWidth1 / 2;
                x = left + mStickyMarginLeft + offset;
            }
            // The line runs from the sticky top margin down to the parent's bottom edge.
            c.drawLine(x, top + mStickyMarginTop, x, parent.getBottom(), mTimeLinePaint);
        }

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String year = getYear(position);
            // preYear holds the year of the previous visible child. The first visible child is
            // compared with null, so it shows a header whenever its year is non-null and not the
            // current year.
            if (year != null && !TextUtils.equals(year, mNowYear) && !TextUtils.equals(year, preYear)) {
                float sectionY = view.getTop();
                // the first visible child gets an extra margin above the year header
                c.drawRect(left + mStickyMarginLeft, sectionY - mYearHeight - mYearMarginBottom - (i == 0 ? mYearMarginBottom : 0), view.getWidth() ,sectionY, mBackgroundPaint);
                // The text baseline sits at the top of the band plus the font's baseline offset,
                // leaving mYearMarginBottom between the text and the child.
                float baseLine = sectionY - mYearHeight - mYearMarginBottom + getFontLeading(mTextYearPaint);
                c.drawText(year, left + mStickyMarginLeft, baseLine, mTextYearPaint);
            }
            preYear = year;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        super.onDrawOver(canvas, parent, state);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        String preKey = null;
        // In time mode the label is two stacked lines, so the band height is the sum of both font
        // heights.
        float stickyHeight = getFontHeight(mTextPaint);
        if (isShowSub) {
            stickyHeight += getFontHeight(mTextSubPaint);
        }
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String key = getStickyKey(position);
            // A label is drawn only for a visible child whose key differs from the previous
            // visible child. The first visible child always qualifies, which keeps the current
            // section pinned.
            if (key != null && !TextUtils.equals(key, preKey)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Clamping at 0 pins the label of a section that has scrolled partly off the top.
                float sectionY = Math.max(0, view.getTop() - params.topMargin);
                int viewBottom = view.getBottom();
                // This guard avoids reading a key past the last adapter item.
                if (position + 1 < itemCount) {
                    String nextKey = getStickyKey(position + 1);
                    // Here the next section pushes this label up. For example, with a stickyHeight
                    // of 60 and the child bottom at 40, sectionY becomes -20, so the label slides
                    // out as the child leaves.
                    if (!key.equals(nextKey) && viewBottom < stickyHeight) {
                        sectionY = viewBottom - stickyHeight;
                    }
                }
                canvas.drawRect(left + mStickyMarginLeft, sectionY + mStickyMarginTop, mStickyWidth, sectionY + mStickyMarginTop + stickyHeight, mBackgroundPaint);
                if (isShowSub) {
                    String name = getStickyName(position);
                    String name2 = getStickySubName(position);
                    float textWidth1 = mTextPaint.measureText(name);
                    float textWidth2 = mTextSubPaint.measureText(name2);
                    float bl = sectionY + mStickyMarginTop + getFontLeading(mTextPaint);
                    // The narrower line is shifted by half the width difference so both lines
                    // share a centre. For example, widths of 40 and 60 move the name 10 px right
                    // and leave the sub-name in place.
                    canvas.drawText(name, left + mStickyMarginLeft + Math.max(0, (textWidth2 - textWidth1) / 2), bl, mTextPaint);
                    // The second line starts one full first-line height below the first.
                    float bl2 = sectionY + mStickyMarginTop + getFontHeight(mTextPaint) + getFontLeading(mTextSubPaint);
                    canvas.drawText(name2, left + mStickyMarginLeft + Math.max(0, (textWidth1 - textWidth2) / 2), bl2, mTextSubPaint);

                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. Only the right-hand corners are
                    // rounded, so the marker bar is flat against x 0.
                    float[] rids = {0, 0, mDotRadius, mDotRadius, mDotRadius, mDotRadius, 0, 0};
                    Path rPath = new Path();
                    rPath.addRoundRect(new RectF(0, sectionY + mStickyMarginTop, mDotWidth, sectionY + mStickyMarginTop + stickyHeight), rids, Path.Direction.CW);
                    canvas.drawPath(rPath, mDotPaint);
                } else {
                    String name = getStickyName(position);
                    float bl = sectionY + mStickyMarginTop + getFontLeading(mTextPaint);
                    canvas.drawText(name, left + mStickyMarginLeft, bl, mTextPaint);
                    Log.i("StickDecoration", "StickDecoration position = " + position + "baseLine = " + bl);
                }
            }
            preKey = key;
        }
    }

    /**
     * build returns the same instance each time, so setters called after build still change that
     * decoration.
     */
    public static class Builder {
        public StickyDecoration mDecoration;

        public Builder(Context context, StickyListener stickySectionListener) {
            mDecoration = new StickyDecoration(context, stickySectionListener);
        }

        public static Builder init(Context context, StickyListener stickySectionListener) {
            return new Builder(context, stickySectionListener);
        }

        public StickyDecoration build() {
            return mDecoration;
        }

        public Builder isShowTimeLine(boolean isShowTimeLine) {
            mDecoration.isShowTimeLine = isShowTimeLine;
            return this;
        }
        public Builder setBackgroundColor(int color) {
            mDecoration.mBackgroundColor = color;
            mDecoration.mBackgroundPaint.setColor(color);
            return this;
        }
        public Builder setDotColor(int color) {
            mDecoration.mDotColor = color;
            mDecoration.mDotPaint.setColor(color);
            return this;
        }
        public Builder setDotWidth(int dpWidth) {
            // The value is stored without dp conversion, and the radius is recalculated from it.
            this.mDecoration.mDotWidth = dpWidth;
            mDecoration.mDotRadius = dpWidth * 2 / 3;
            return this;
        }
        public Builder setStickyMarginTop(int marginTop) {
            this.mDecoration.mStickyMarginTop = marginTop;
            return this;
        }

        public Builder setStickyWidth(int px) {
            this.mDecoration.mStickyWidth = px;
            return this;
        }
        public Builder setSubTextSize(int textSize) {
            this.mDecoration.mSubTextSize = textSize;
            this.mDecoration.mTextSubPaint.setTextSize(mDecoration.mSubTextSize);
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.mDecoration.mTextColor = color;
            this.mDecoration.mTextPaint.setColor(mDecoration.mTextColor);
            this.mDecoration.mTextSubPaint.setColor(mDecoration.mTextColor);
            this.mDecoration.mTextYearPaint.setColor(mDecoration.mTextColor);
            return this;
        }

        public Builder setTextMarginLeft(int px) {
            this.mDecoration.mStickyMarginLeft = px;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.mDecoration.mTextSize = textSize;
            this.mDecoration.mTextPaint.setTextSize(mDecoration.mTextSize);
            return this;
        }

        public Builder setTimeLineColor(int color) {
            mDecoration.mTimeLineColor = color;
            mDecoration.mTimeLinePaint.setColor(color);
            return this;
        }
        public Builder setYearMarginBottom(int marginBottom) {
            mDecoration.mYearMarginBottom = marginBottom;
            return this;
        }
        public Builder setYearTextSize(int textSize) {
            this.mDecoration.mYearTextSize = textSize;
            this.mDecoration.mTextYearPaint.setTextSize(mDecoration.mYearTextSize);
            // The year height must be remeasured here because getItemOffsets and onDraw use the
            // cached value. The other text sizes are measured while drawing, so they need no
            // cached height.
            this.mDecoration.mYearHeight = mDecoration.getFontHeight(mDecoration.mTextYearPaint);
            return this;
        }

    }
}

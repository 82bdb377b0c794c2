/*
 * Builds a SpannableStringBuilder in steps. append holds back its text while the setters record
 * styles for it, and the next append or create flushes that text into the builder with those
 * styles and then clears them. Styles set before the first append also go to that first text.
 * create returns the live builder, so later appends change text that was already handed out.
 */
package com.quasanix.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text: each setter styles the text of the latest append.
 */
public class SpanUtils {
    /**
     * Only these two values make flush add a VerticalAlignSpan; any other value leaves the text on
     * the baseline.
     */
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private CharSequence text;
    private int foregroundColor;
    private boolean hasColor;
    /**
     * -1 means no size. verticalAlign uses the same sentinel.
     */
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private boolean bold;
    private int verticalAlign = -1;

    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasColor = true;
        return this;
    }

    /**
     * size in density-independent units when isSp, else in pixels.
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        fontSize = size;
        fontSizeIsDp = isSp;
        return this;
    }

    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    /**
     * ALIGN_CENTER or ALIGN_TOP against the line.
     */
    public SpanUtils setVerticalAlign(int align) {
        verticalAlign = align;
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    private void flush() {
        if (text == null) {
            return;
        }
        // start and end cover just the text of this append, so earlier pieces keep their own
        // spans.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // Exclusive ends keep later appended text from picking up these styles.
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (verticalAlign == ALIGN_CENTER || verticalAlign == ALIGN_TOP) {
            builder.setSpan(new VerticalAlignSpan(verticalAlign), start, end, flag);
        }
        // Reset so each piece starts unstyled. foregroundColor and fontSizeIsDp keep their values,
        // but hasColor and fontSize decide whether they are used.
        text = null;
        hasColor = false;
        fontSize = -1;
        bold = false;
        verticalAlign = -1;
    }

    /**
     * Redraws its range at a shifted baseline with the paint it is given. getSize reports the
     * plain text width and leaves the font metrics alone, so the line height does not change.
     */
    static class VerticalAlignSpan extends ReplacementSpan {
        final int align;

        VerticalAlignSpan(int align) {
            this.align = align;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) paint.measureText(text, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // For top, ascent is negative, so top 0 and ascent -40 put the baseline at 40 and the
            // glyph tops on the line top. For center, y 80 with ascent -40 and descent 10 puts the
            // text's middle at 65; on a line from 0 to 100 the baseline moves up 15, to 65.
            float baseline = align == ALIGN_TOP ? top - fm.ascent
                    : y - ((y + fm.descent + y + fm.ascent) / 2f - (bottom + top) / 2f);
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}

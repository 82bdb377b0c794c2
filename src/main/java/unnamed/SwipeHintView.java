/*
 * Draws a swipe hint inside footerRegion, whose width sets each stage: a background strip, a
 * curved edge, an optionally rotating icon and a label written one character per line. Each
 * layoutFooter pass redraws these in that order. The curve appears once the width reaches
 * endWidth. Past threshold (90% of startWidth) the label switches to collapseText, the icon stops
 * following the width and isTriggered reports true. The Builder's dp and sp sizes are converted to
 * pixels once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 列表 footer 的滑动查看更多提示
 */
public class SwipeHintView extends FooterLayoutHelper {

    public RectF clipRect = new RectF();
    public Paint backgroundPaint;
    public Paint textPaint;
    public String[] labelChars;
    public float[] iconBounds;
    public float[] pathPoints;
    public float threshold;

    public ExpandCollapseController rotator;
    public ViewState config = new ViewState();
    public Paint borderPaint;
    public Path path;
    public float iconX;


    @Override
    public void layoutFooter(Canvas c, float top, float left, float width, float height) {
        // Drawn back to front: each later call paints over the earlier ones, so the label ends up
        // on top.
        super.layoutFooter(c, top, left, width, height);
        drawBackground(c);
        drawArc(c);
        drawIcon(c);
        drawLabel(c);
    }

    public final void drawLabel(Canvas c) {
        if (config.text == null || config.text.isEmpty()) return;
        // Without an icon, drawIcon skips updateIconBounds, so it is run here to place the label
        // where the icon would be.
        if (config.icon == null) updateIconBounds();

        // The label column starts half a text size right of the icon's right edge, plus
        // textOffset, and is centred on the icon's vertical middle (top plus half iconSize).
        float centerY = iconBounds[1];
        float centerX = iconBounds[2] + textPaint.getTextSize() / 2;
        float x2 = centerX + config.textOffset;
        float y2 = centerY + config.iconSize / 2;

        fillLabelChars();
        drawChars(labelChars, c, x2, y2);
    }

    /**
     * Picks text while the width is at most threshold and collapseText beyond it. An empty
     * collapseText falls back to text. labelChars is resized to the picked text's length.
     */
    public final void fillLabelChars() {
        // The fallback is written back into config, so every later call also treats text as the
        // collapse text.
        if (config.collapseText == null || config.collapseText.isEmpty()) {
            config.collapseText = config.text;
        }

        // Example: with threshold 90 px, a width of 80 picks text and a width of 95 picks
        // collapseText.
        String text = currentWidth() <= threshold ? config.text :
                config.collapseText;
        if (labelChars.length != text.length()) {
            labelChars = new String[text.length()];
        }
        for (int i = 0; i < text.length(); i++) {
            labelChars[i] = String.valueOf(text.charAt(i));
        }
    }

    // 逐字竖排绘制，整体以 y 为中心
    public final void drawChars(String[] chars, Canvas c, float x, float y) {
        // Each line is spaced by the font's full top-to-bottom extent. Only the final line counts
        // just ascent plus descent, and baseY places the block's middle at y.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float topF = metrics.top;
        float bottomF = metrics.bottom;
        int len = chars.length;
        float textHeight = -topF + bottomF;

        float height = -metrics.ascent + metrics.descent;
        // Example: 4 chars, line height 12, ascent-plus-descent 10, bottom 3 gives total 46 and
        // baseY 20. Baselines then fall at y-16, y-4, y+8 and y+20, with the first character
        // highest.
        float totalHeight = (len - 1) * textHeight + height;
        float baseY = totalHeight / 2 - bottomF;

        for (int i = 0; i < len; i++) {
            float yOffset = (len - i - 1) * textHeight;
            float y1 = -yOffset + baseY + y;
            c.drawText(chars[i], x, y1, textPaint);
        }
    }

    /**
     * Sets the three points of a quadratic curve. It starts at the top and ends at the bottom,
     * both endWidth in from the right edge, with the control point at half height. From startWidth
     * on, the control point stays startWidth in from the right; before that it sits on the left
     * edge. Example: region 350–500 (width 150) with startWidth 100 puts the control x at 400.
     */
    public final void updatePathPoints() {
        float x1 = footerRegion.right - config.endWidth;
        float y1 = halfHeight();
        float x2 = currentWidth() >= config.startWidth ?
                footerRegion.right - config.startWidth : footerRegion.left;

        float y2 = footerRegion.bottom;
        float x3 = footerRegion.right - config.endWidth;
        pathPoints[0] = x1;
        pathPoints[1] = 0.0F;
        pathPoints[2] = x2;
        pathPoints[3] = y1;

        pathPoints[4] = x3;
        pathPoints[5] = y2;
    }

    /**
     * Drawn only when the width is at least endWidth, which keeps the start and end x at or inside
     * the left edge.
     */
    public final void drawArc(Canvas c) {
        if (isExpanded()) {
            updatePathPoints();
            path.reset();
            path.moveTo(pathPoints[0], pathPoints[1]);
            path.quadTo(pathPoints[2], pathPoints[3], pathPoints[4], pathPoints[5]);
            c.drawPath(path, borderPaint);
        }
    }

    /**
     * The strip is capped at endWidth measured from the right edge; a narrower region is filled
     * whole. Example: endWidth 20 on region 0–50 fills 30–50.
     */
    public final void drawBackground(Canvas c) {
        if (currentWidth() >= config.endWidth) {
            clipRect.set(footerRegion.right - config.endWidth, 0,
                    footerRegion.right, footerRegion.bottom);
        } else {
            clipRect.set(footerRegion.left, 0,
                    footerRegion.right, footerRegion.bottom);
        }
        c.drawRect(clipRect, backgroundPaint);
    }

    /**
     * Centres the icon vertically on halfHeight. Up to threshold its left edge sits at the
     * horizontal middle of the region and is remembered in iconX. Beyond threshold the last iconX
     * is reused, so the icon stops moving. Example: region 0–80 with threshold 90 gives left 40.
     */
    public final void updateIconBounds() {
        float top = halfHeight() - config.iconSize / 2;
        float bottom = top + config.iconSize;
        float left;
        float right;
        if (currentWidth() <= threshold) {
            left = footerRegion.left + currentWidth() / 2;
            right = left + config.iconSize;
            iconX = left;
        } else {
            left = iconX;
            right = left + config.iconSize;
        }
        iconBounds[0] = left;
        iconBounds[1] = top;
        iconBounds[2] = right;
        iconBounds[3] = bottom;
    }

    /**
     * The rotator is fed the footer offset and width, and its progress becomes the rotation in
     * degrees about the icon's centre. save and restore keep that rotation off the label drawn
     * next.
     */
    public final void drawIcon(Canvas c) {
        if (config.icon == null) return;
        updateIconBounds();
        rotator.onScrollChanged(footerOffset, currentWidth());
        c.save();
        c.rotate(rotator.getProgress(), iconCenterX(config.iconSize),
                halfHeight());
        config.icon.setBounds((int) iconBounds[0], (int) iconBounds[1],
                (int) iconBounds[2], (int) iconBounds[3]);
        config.icon.draw(c);
        c.restore();
    }

    @Override
    public void setFooterOffset(int footerOffset) {
        super.setFooterOffset(footerOffset);
        // Only this exact offset value resets the rotator's state.
        if (footerOffset == 12) {
            rotator.resetState();
        }
    }

    /**
     * Strictly greater than threshold, while fillLabelChars keeps text up to and including it. At
     * exactly threshold the hint is not triggered and the original text still shows.
     */
    @Override
    public boolean isTriggered(float displayWidth) {
        return displayWidth > threshold;
    }

    public final boolean isExpanded() {
        return currentWidth() >= config.endWidth;
    }

    public final float currentWidth() {
        return footerRegion.right - footerRegion.left;
    }

    public final float iconCenterX(float iconSize) {
        return iconBounds[0] + iconSize / 2;
    }

    public final float halfHeight() {
        return (footerRegion.bottom - footerRegion.top) / 2;
    }

    /**
     * Sizes labelChars to the longer of text and collapseText. An empty text leaves labelChars
     * null, which is fine because drawLabel returns early in that case.
     */
    public final void initLabelChars() {
        if (config.text == null || config.text.isEmpty()) return;
        int length = config.text.length();
        int collapseLength;
        if (config.collapseText == null || config.collapseText.isEmpty()) {
            collapseLength = length;
        } else {
            collapseLength = config.collapseText.length();
        }
        labelChars = new String[length <= collapseLength ? collapseLength : length];
    }

    /**
     * Background and curve both use footerHeight, which the constructor sets to builder.color.
     * Centred text alignment makes the x passed to drawChars each character's horizontal centre.
     */
    public final void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(footerHeight);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(footerHeight);
        borderPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(config.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(config.textSize);

        path = new Path();
    }

    private static class ViewState {
        public String text;
        public String collapseText;
        public float textSize;
        public int textOffset;
        public int textColor;
        public Drawable icon;
        public float iconSize;
        public float startWidth;
        public float endWidth;

        public ViewState() {
        }
    }

    /**
     * config is filled before initPaints, which reads textColor and textSize, and threshold is set
     * before the rotator that is built with it. footerRegion, pathPoints and iconBounds are
     * allocated here and reused on every draw.
     */
    public SwipeHintView(Builder builder) {
        footerRegion = new RectF();

        Context context = builder.context;
        config.textSize = DensityUtils.sp2px(context, builder.textSize);
        config.textOffset = DensityUtils.dp2px(context, builder.lines);
        config.textColor = builder.textColor;
        config.text = builder.viewMoreText;
        config.collapseText = builder.collapseText;
        config.icon = builder.icon;
        config.iconSize = DensityUtils.dp2px(context, builder.iconSize);
        config.startWidth = DensityUtils.dp2px(context, builder.startWidth);
        config.endWidth = DensityUtils.dp2px(context, builder.endWidth);

        // 拉出宽度超过起始宽度的 90% 时切换为松开提示
        threshold = config.startWidth * 0.9F;
        rotator = new ExpandCollapseController(threshold, builder.limit);

        footerHeight = builder.color;
        pathPoints = new float[6];
        iconBounds = new float[4];

        initPaints();
        initLabelChars();
    }

    /**
     * Only context and color are required. The other public fields are defaults in dp or sp units
     * and must be set before build, since only the constructor reads them.
     */
    public static class Builder{
        public final int color;
        public final Context context;
        public Drawable icon;
        public int limit = 100;
        public int lines = 4;
        public String viewMoreText = "查看更多";
        public String collapseText = "松开查看";
        public int textColor = 0xFF222222;
        public float textSize = 10f;
        public float iconSize = 10f;
        public float startWidth = 100f;
        public float endWidth = 20f;

        public Builder(Context context, int color) {
            this.context = context;
            this.color = color;
        }
        public SwipeHintView build(){
            return new SwipeHintView(this);
        }
    }
}

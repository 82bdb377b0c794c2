/*
 * Abstract base for footer helpers that keep a footer rectangle, height and offset, and leave
 * subclasses to decide when a horizontal drag distance triggers the footer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class FooterLayoutHelper
{
    public int footerHeight;
    public int footerOffset;
    public RectF footerRegion;


    /**
     * Throws unless a subclass created footerRegion before the first call.
     */
    public void layoutFooter(Canvas canvas, float left, float top, float right, float bottom)
    {
        if (footerRegion == null)
            throw new NullPointerException("footerRegion is null, should be initialize in constructor");
        footerRegion.set(left, top, right, bottom);
    }


    public void setFooterOffset(int footerOffset)
    {
        this.footerOffset = footerOffset;
    }


    public abstract boolean isTriggered(float distanceX);

}

package unnamed;

import android.graphics.Rect;

/**
 * Simple data holder for a bounding rectangle paired with a text.
 */
public final class TextBounds {

    public TextBounds(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    /**
     * Field initializers run before the constructor body, so the passed values replace these
     * nulls.
     */
    public Rect bounds = null;
    public String text = null;
}

package unnamed;

import android.view.View;

/**
 * Holds the view that FadeOutListener hides once it has faded out.
 */
public class FadeView {
    public View target;

    public static View getTarget(FadeView fadeView) {
        return fadeView.target;
    }
}

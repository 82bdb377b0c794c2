/*
 * Each run lowers the background view's scroll offset by 36 and asks the view to redraw, so
 * running it repeatedly animates the background, e.g. three runs move it by 108.
 */
package unnamed;

import com.quasanix.md51schoollife.widget.PlaygroundUserBackgroundView;

public final class BackgroundScrollRunnable implements Runnable {
    @Override
    public final void run() {
        PlaygroundUserBackgroundView.setScrollOffset(this.view, PlaygroundUserBackgroundView.getScrollOffset(this.view) - 36);
        this.view.invalidate();
    }

    public BackgroundScrollRunnable(PlaygroundUserBackgroundView view) {
        this.view = view;
    }

    public final PlaygroundUserBackgroundView view;
}

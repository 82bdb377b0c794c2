package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quasanix.md51schoollife.view.ExpandableTextView;

/**
 * Ends an expand or collapse animation of an ExpandableTextView: the view accepts clicks again and
 * its listener learns the new state.
 */
public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTextView view;

    public ExpandableAnimatorListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableTextView.setAnimating(view, false);
        if (ExpandableTextView.getListener(view) != null) {
            ExpandableTextView.getListener(view).onExpandStateChanged(view.contentView, ExpandableTextView.isExpanded(view));
        }
    }
}

/*
 * Watches global layout of TopicSearchFragment to detect the soft keyboard by comparing the root
 * view's height with the visible height. It hides the tfSelectTopic tag layout while the keyboard
 * is up and shows it again when the keyboard goes down. The fragment's stored keyboard height
 * holds the last visible height seen, so work runs only when that value changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.R;

public final class TopicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public final void onGlobalLayout() {
        int height = TopicSearchFragment.visibleHeightOf(this.host, true);
        // Layout passes that leave the visible height unchanged do nothing.
        if (height != TopicSearchFragment.keyboardHeightOf(this.host)) {
            View contentView = TopicSearchFragment.contentViewOf(this.host);
            Integer rootViewHeight = null;
            if (contentView != null) {
                View rootView = contentView.getRootView();
                if (rootView != null) {
                    rootViewHeight = rootView.getHeight();
                }
            }

            Integer heightDifference = null;
            if (rootViewHeight != null) {
                heightDifference = rootViewHeight - height;
            }

            View contentViewAgain;
            if (heightDifference != null) {
                // A gap of more than a quarter of the root counts as keyboard open. For example,
                // with a root of 2000 and a visible height of 1200 the gap is 800, above 500, so
                // the tags hide; with a visible height of 1900 the gap is 100, so they show.
                if (heightDifference > rootViewHeight / 4) {
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) this.host.findView(R.id.tfSelectTopic);
                    if (tagFlowLayout != null) {
                        tagFlowLayout.setVisibility(View.GONE);
                    }
                } else {
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) this.host.findView(R.id.tfSelectTopic);
                    // The layout is shown only if it has children, so an empty tag layout stays as
                    // it is.
                    if (tagFlowLayout == null || tagFlowLayout.getChildCount() != 0) {
                        TagFlowLayout tagFlowLayout2 = (TagFlowLayout) this.host.findView(R.id.tfSelectTopic);
                        if (tagFlowLayout2 != null) {
                            tagFlowLayout2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Layout is requested even when the root height could not be read.
            contentViewAgain = TopicSearchFragment.contentViewOf(this.host);
            if (contentViewAgain != null) {
                contentViewAgain.requestLayout();
            }

            // The new height is stored so the next pass with the same height is skipped.
            TopicSearchFragment.setKeyboardHeight(this.host, height);
        }

    }

    public TopicLayoutListener(TopicSearchFragment host) {
        this.host = host;
    }

    public final TopicSearchFragment host;
}

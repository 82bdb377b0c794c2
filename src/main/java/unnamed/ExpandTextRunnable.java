/*
 * Stores a collapsed height on the expandable text view: its own height minus its content view's
 * height. For example, 400 minus 320 gives 80.
 */
package unnamed;

import com.quasanix.md51schoollife.view.ExpandableTextView;

public class ExpandTextRunnable implements Runnable {
    public final ExpandableTextView view;

    public ExpandTextRunnable(ExpandableTextView expandableTextView) {
        this.view = expandableTextView;
    }

    @Override // java.lang.Runnable
    public void run() {
        ExpandableTextView.setCollapsedHeight(this.view, this.view.getHeight() - this.view.contentView.getHeight());
    }
}

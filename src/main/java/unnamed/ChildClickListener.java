package unnamed;

import android.view.View;

/**
 * Click handler for one cell of a PhotoGridAdapter that passes the cell's position, fixed at
 * construction, to the adapter's click listener.
 */
public final class ChildClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.owner.getClickListener().onClick(this.position);
    }

    public ChildClickListener(PhotoGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public final PhotoGridAdapter owner;
    public final int position;
}

/*
 * Adds horizontal spacing to the items of the shopping grid, putting the gap on one side chosen by
 * the parity of the layout position. The parity flips when the fragment has added a header at
 * position 0. RecyclerView zeroes the rect before each call, so any side not set here stays 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingTabFragment;

public class ShoppingItemDecoration extends RecyclerView.ItemDecoration {
    public final ShoppingTabFragment fragment;
    public final int spacing;

    public ShoppingItemDecoration(ShoppingTabFragment shoppingTabFragment, int i) {
        this.fragment = shoppingTabFragment;
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (!ShoppingTabFragment.isLeaderHeaderAdded(this.fragment)) {
            // Without the header, odd positions get the gap on the right and even ones on the
            // left. For example, position 3 gets right = spacing and position 4 gets left =
            // spacing.
            if (viewLayoutPosition % 2 == 1) {
                rect.right = this.spacing;
            } else {
                rect.left = this.spacing;
            }
        } else if (viewLayoutPosition >= 1) {
            // With a header at position 0 the two columns swap sides
            if (viewLayoutPosition % 2 == 1) {
                // With the header, position 3 gets left = spacing and position 4 gets right =
                // spacing, while the header at 0 gets no offset.
                rect.left = this.spacing;
            } else {
                rect.right = this.spacing;
            }
        }
    }
}

/*
 * Adds horizontal spacing between items in the shopping search grid. It picks the left or right
 * side of each item from that item's position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ShoppingSearchFragment fragment;
    public final int spacing;

    public GridSpacingDecoration(ShoppingSearchFragment shoppingSearchFragment, int i) {
        this.fragment = shoppingSearchFragment;
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        // Uses the item's layout position, so the chosen side follows where the item is currently
        // placed.
        int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Odd positions get right spacing and even positions get left spacing. For example,
        // position 3 gets rect.right = spacing and position 4 gets rect.left = spacing; the other
        // edges of the rect are not set here.
        if (viewLayoutPosition % 2 == 1) {
            rect.right = this.spacing;
        } else {
            rect.left = this.spacing;
        }
    }
}

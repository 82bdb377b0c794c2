/*
 * ItemTouchHelper callback for the publish-moment image grid. getMovementFlags allows a drag only
 * at positions holding an image, and onMove swaps the entries in both lists and tells the adapter.
 * Swiping is disabled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag reorders the picked images; the images and their paths move together so they
 * stay aligned. The trailing "add" cell neither moves nor takes a drop.
 */
public class ImageDragCallback extends ItemTouchHelper.Callback {
    public final PublishMomentActivity activity;
    public final List<ImageItem> images;
    public final List<String> paths;

    public ImageDragCallback(PublishMomentActivity activity, List<ImageItem> images, List<String> paths) {
        this.activity = activity;
        this.images = images;
        this.paths = paths;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Positions at or past images.size() are the trailing cell; e.g. with 3 images position 3
        // gets no flags.
        if (viewHolder.getAdapterPosition() >= images.size()) {
            return 0;
        }
        // All four directions, since a grid item moves both across and down; the swipe flags are
        // 0.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Returning false keeps an image from being dropped onto the trailing cell.
        if (to >= images.size() || from >= images.size()) {
            return false;
        }
        Collections.swap(images, from, to);
        // paths is swapped only when both indices fall inside it; e.g. a move from 1 to 2 with two
        // paths swaps the images alone.
        if (from < paths.size() && to < paths.size()) {
            Collections.swap(paths, from, to);
        }
        // Reported as a move so the grid animates the change instead of rebinding every cell.
        recyclerView.getAdapter().notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

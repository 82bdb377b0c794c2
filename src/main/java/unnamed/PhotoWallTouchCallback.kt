/*
 * Lets the photo wall list be reordered by dragging, with no swiping. Each successful move swaps
 * the entries in the activity's photo list, renumbers their sequence from 1, and notifies the
 * adapter. The dragged item is highlighted and the device vibrates. Items of view type 2 stay
 * fixed.
 */
package unnamed

import android.os.Vibrator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasanix.common.utils.ResUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity
import java.util.Collections

class PhotoWallTouchCallback(val activity: MyInfoActivity) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Colour 0 is transparent, which removes the highlight set in onSelectedChanged once the
        // drag ends.
        viewHolder.itemView.setBackgroundColor(0)
        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids drag in all four directions, lists only up and down
        val dragFlags: Int = if (this.activity.findViewById<RecyclerView>(R.id.rvPhotoWall).layoutManager is GridLayoutManager) {
            15
        } else {
            if (this.activity.findViewById<RecyclerView>(R.id.rvPhotoWall).layoutManager is LinearLayoutManager) 3 else 0
        }
        // Swipe flags are 0, so onSwiped is never triggered.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items of view type 2 can neither be moved nor be a drop target
        if (viewHolder.itemViewType != 2) {
            if (target.itemViewType != 2) {
                val formPosition: Int = viewHolder.adapterPosition
                val toPosition: Int = target.adapterPosition
                Collections.swap(this.activity.photoAdapter.photos, formPosition, toPosition)
                // Each photo's sequence is reset to its 1-based position after the swap.
                this.activity.photoAdapter.photos.forEachIndexed { index, photo ->
                    (photo as PhotoWallBean).sequence = index + 1
                }
                this.activity.photoAdapter.notifyItemMoved(formPosition, toPosition)
                // A swap moves two items, but notifyItemMoved only describes one. For example,
                // with A B C D E, moving from 1 to 3 gives A D C B E. The first notify shows A C D
                // B E, and moving 2 to 1 then gives A D C B E.
                if (Math.abs(formPosition - toPosition) > 1) {
                    this.activity.photoAdapter.notifyItemMoved(if (formPosition < toPosition) toPosition - 1 else toPosition + 1, formPosition)
                }
                return true
            }
        }
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            // A type 2 item returns before super is called, so it gets no highlight or vibration.
            if (viewHolder.itemViewType == 2) {
                return
            }
        }
        // A non-zero action state means a drag has started; 0 is idle.
        if (actionState != 0) {
            val vibrator: Vibrator = this.activity.getSystemService("vibrator") as Vibrator
            vibrator.vibrate(70)
            if (viewHolder != null) {
                viewHolder.itemView?.setBackgroundColor(ResUtils.getColor(com.quasanix.work.R.color.theme_color))
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is disabled in the movement flags
    }
}

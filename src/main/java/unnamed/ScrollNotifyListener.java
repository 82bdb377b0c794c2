/*
 * On every scroll of the watched view, clears any pending hint in the society list adapter. If a
 * hint position is set, that row is redrawn and the position is cleared. The adapter is fetched
 * from the activity three times and checked for null each time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollNotifyListener implements View.OnScrollChangeListener {
    public final MySocietyListActivity activity;

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CoverPresenter hint = MySocietyListActivity.adapterOf(this.activity);
        if(hint==null){
            // throwNpe always throws NullPointerException, so a null adapter stops the handler
            // here.
            Intrinsics.throwNpe();
            throw null;
        }
        int index = hint.getHintPosition();
        // Any value below 0 means no hint, and 0 is a valid row. For example, a hint at 3 redraws
        // row 3 and is then cleared, so the next scroll does nothing.
        if (index > -1) {
            // The same object serves both as the RecyclerView adapter and as the holder of the
            // hint methods.
            RecyclerView.Adapter adapter = MySocietyListActivity.adapterOf(activity);
            if(adapter==null){
                Intrinsics.throwNpe();
                throw null;
            }
            adapter.notifyItemChanged(index);
            CoverPresenter clearHint = MySocietyListActivity.adapterOf(activity);

            if (clearHint == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            clearHint.clearHintPosition();
        }

    }

    public ScrollNotifyListener(MySocietyListActivity activity) {
        this.activity = activity;
    }
}

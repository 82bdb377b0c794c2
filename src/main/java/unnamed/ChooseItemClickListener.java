/*
 * Reports the tapped choice of a single-choice list through EventBus and, when the fragment is set
 * to finish, closes its activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.event.PopupSingleEvent;

import org.greenrobot.eventbus.EventBus;

public final class ChooseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Parcelable item = (Parcelable)SingleChooseFragment.getListAdapter(this.fragment).getItem(position);
        // The event carries the item with the fragment's finish flag and code, and it is posted
        // before the activity is finished below.
        EventBus.getDefault().post(new PopupSingleEvent(item, SingleChooseFragment.isFinish(this.fragment), SingleChooseFragment.getCode(this.fragment)));
        if (SingleChooseFragment.isFinish(this.fragment)) {
            Activity activity = this.fragment.getActivity();
            // A detached fragment has no activity; then nothing is closed.
            if (activity != null) {
                activity.finish();
            }
        }

    }

    public ChooseItemClickListener(SingleChooseFragment fragment) {
        this.fragment = fragment;
    }

    public final SingleChooseFragment fragment;
}

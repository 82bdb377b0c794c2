/*
 * Turns a tap on a campus row into a PopupCampusEvent that carries that row's SchoolCampusBean and
 * is posted on the default EventBus, then closes the hosting screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;
import com.quasanix.md51schoollife.event.PopupCampusEvent;

import org.greenrobot.eventbus.EventBus;

public final class CampusItemClickListener4 implements BaseQuickAdapter.OnItemClickListener {
    public final CampusListFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SchoolCampusBean item = CampusListFragment.getCampusAdapter(this.fragment).getItem(position);
        EventBus.getDefault().post(new PopupCampusEvent(item));
        // getActivity is null once the fragment is detached. The event is still posted in that
        // case; only the finish is skipped.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public CampusItemClickListener4(CampusListFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Reacts to a tap in the campus choice list shown by a fragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.CampusAddressBean;
import com.quasanix.md51schoollife.event.PopupCampusAddressEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A picked campus (with its address) goes out as a PopupCampusAddressEvent and the popup closes.
 */
public final class CampusChooseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CampusChooseFragment fragment;

    public CampusChooseItemClickListener(CampusChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to CampusAddressBean, so the adapter must hold those beans; the event
        // is posted before the host activity is finished.
        EventBus.getDefault().post(new PopupCampusAddressEvent((CampusAddressBean) adapter.getItem(position)));
        // getActivity() is null once the fragment is detached; then only the event goes out.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

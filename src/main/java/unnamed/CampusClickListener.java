package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity_ViewBinding;

/**
 * Campus row click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class CampusClickListener extends DebouncingOnClickListener {
    public final AddAddressActivity_ViewBinding binding;
    public final AddAddressActivity activity;

    public CampusClickListener(AddAddressActivity_ViewBinding binding, AddAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

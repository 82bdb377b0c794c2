package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

/**
 * Drops the home page's bubble popup once it closes; the next tap on the add button builds a new one.
 */
public class HomePopupDialogDismissListener implements DialogInterface.OnDismissListener {

    public final HomeFragment fragment;

    public HomePopupDialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.popupDialog = null;
    }
}

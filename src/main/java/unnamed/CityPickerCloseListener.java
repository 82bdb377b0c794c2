package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Close button of the region picker: steps back as the back key does.
 */
public final class CityPickerCloseListener implements View.OnClickListener {

    public final CityPickerFragment host;

    public CityPickerCloseListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = host.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}

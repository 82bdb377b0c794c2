package unnamed;

import android.view.View;

/**
 * Close button of the time picker: steps back as the back key does.
 */
public final class TimeChooseCloseListener implements View.OnClickListener {

    public final TimeChooseFragment fragment;

    public TimeChooseCloseListener(TimeChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

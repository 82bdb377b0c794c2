package unnamed;

import android.view.View;

/**
 * Close button of the single-choice popup: steps back as the back key does.
 */
public final class CloseChooseClickListener implements View.OnClickListener {

    public final SingleChooseFragment fragment;

    public CloseChooseClickListener(SingleChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

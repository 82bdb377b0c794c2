package unnamed;

import android.view.View;

/**
 * Close button of the photo picker popup: steps back as the back key does.
 */
public final class PhotoCloseClickListener implements View.OnClickListener {

    public final PhotoChooseFragment fragment;

    public PhotoCloseClickListener(PhotoChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

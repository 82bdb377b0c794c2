package unnamed;

import android.view.View;

/**
 * Close button of the society type picker: steps back as the back key does.
 */
public final class FragmentCloseListener implements View.OnClickListener {

    public final SocietyTypeFragment fragment;

    public FragmentCloseListener(SocietyTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

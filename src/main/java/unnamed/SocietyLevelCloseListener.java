package unnamed;

import android.view.View;

/**
 * Close button of the society level picker: steps back as the back key does.
 */
public final class SocietyLevelCloseListener implements View.OnClickListener {

    public final SocietyLevelFragment fragment;

    public SocietyLevelCloseListener(SocietyLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

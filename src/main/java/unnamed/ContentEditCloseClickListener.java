package unnamed;

import android.view.View;

/**
 * Close button of the content editor: steps back as the back key does.
 */
public final class ContentEditCloseClickListener implements View.OnClickListener {

    public final ContentEditFragment fragment;

    public ContentEditCloseClickListener(ContentEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}

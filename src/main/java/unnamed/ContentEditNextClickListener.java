package unnamed;

import android.view.View;

/**
 * Next/confirm of the content editor: submits the text.
 */
public final class ContentEditNextClickListener implements View.OnClickListener {

    public final ContentEditFragment fragment;

    public ContentEditNextClickListener(ContentEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submit();
    }
}

package unnamed;

import android.view.View;

/**
 * A cover item: its presenter and its view, which HideAfterSuccessRunnable hides.
 */
public class ItemHolder {
    public CoverPresenter presenter;
    public View view;
}

package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the fragment's options dialog for the text captured when the listener was built.
 */
public final class OptionsClickListener implements View.OnClickListener {

    public final RecommendHomeFragment presenter;

    public final String text;


    public OptionsClickListener(RecommendHomeFragment recommendHomeFragment, String text) {
        this.presenter = recommendHomeFragment;
        this.text = text;
    }

    @Override
    public final void onClick(@Nullable View it) {
        RecommendHomeFragment.showOptionsDialog(presenter, text);
    }

}

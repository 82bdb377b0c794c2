package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * "Report" in the report choice dialog: shows the report reasons for the target captured when the
 * listener was built.
 */
public final class ReportPositiveListener implements View.OnClickListener {

    public final RecommendHomeFragment presenter;

    public final String text;


    public ReportPositiveListener(RecommendHomeFragment recommendHomeFragment, String text) {
        this.presenter = recommendHomeFragment;
        this.text = text;
    }

    @Override
    public final void onClick(@Nullable View it) {
        RecommendHomeFragment.showOptionsDialog(presenter, text);
    }

}

/*
 * On every click, builds a new AlertDataDialog with the search history fragment's host activity as
 * its context and shows it.
 */
package unnamed;

import android.view.View;

/**
 * Shows the data-source explanation over the search history.
 */
public final class SearchQuestionClickListener implements View.OnClickListener {
    public final SearchHistoryFragment fragment;

    public SearchQuestionClickListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new AlertDataDialog.Builder(SearchHistoryFragment.getHostActivity(fragment)).build().show();
    }
}

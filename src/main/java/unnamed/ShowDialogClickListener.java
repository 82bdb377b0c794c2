/*
 * Builds and shows a new AlertDataDialog on every click, using the fragment's host activity as
 * context; no dialog is reused between clicks.
 */
package unnamed;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final RecommendCollegesFragment host;

    public ShowDialogClickListener(RecommendCollegesFragment recommendCollegesFragment) {
        this.host = recommendCollegesFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDataDialog.Builder builder = new AlertDataDialog.Builder(RecommendCollegesFragment.getHostActivity(host));
        builder.build().show();
    }

}

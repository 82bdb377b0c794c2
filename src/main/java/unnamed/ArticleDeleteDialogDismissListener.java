/*
 * Click listener that dismisses the detail activity's current dialog. The dialog is fetched
 * through ArticleDetailActivity.getDialog on each click rather than captured when the listener is
 * built.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

/**
 * Closes the article dialog when clicked.
 */
public final class ArticleDeleteDialogDismissListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    @Override
    public final void onClick(View it) {
        // Does nothing if no dialog exists.
        Dialog dialog = ArticleDetailActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ArticleDeleteDialogDismissListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles a confirming click on the article detail screen. It asks the activity's presenter to
 * remove the current article from the shelves by its id, then closes the activity's dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

public final class ArticleDetailClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public ArticleDetailClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity.getPresenter(this.activity).removeFromShelves(ArticleDetailActivity.getArticleId(this.activity));
        Dialog dialog = ArticleDetailActivity.getDialog(this.activity);
        // The activity may hold no dialog, so it is dismissed only when present.
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}

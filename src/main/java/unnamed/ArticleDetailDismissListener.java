/*
 * Click handler that dismisses the article detail screen's bubble dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

public final class ArticleDetailDismissListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        Dialog bubbleDialog = ArticleDetailActivity.getBubbleDialog(this.activity);
        // A null dialog is skipped, so a click when no bubble dialog exists does nothing.
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        }

    }

    public ArticleDetailDismissListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    public final ArticleDetailActivity activity;
}

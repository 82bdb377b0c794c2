/*
 * On click, hands the builder's publish request to the builder's callback through onPublish, then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

public class DialogConfirmClickListener implements View.OnClickListener {
    public final ArticleSettingsDialog.Builder builder;
    public final ArticleSettingsDialog dialog;

    public DialogConfirmClickListener(ArticleSettingsDialog.Builder builder, ArticleSettingsDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the click is ignored and the dialog stays open; the callback is read
        // from the builder on each click.
        if (ArticleSettingsDialog.Builder.getCallback(this.builder) != null) {
            ArticleSettingsDialog.Builder.getCallback(this.builder).onPublish(ArticleSettingsDialog.Builder.getPublishRequest(this.builder));
            this.dialog.dismiss();
        }
    }
}

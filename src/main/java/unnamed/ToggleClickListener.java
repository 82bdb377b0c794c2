/*
 * Decides what a click does to the goods popup's content view once the checker has declined it.
 * Shown content is hidden, setContentVisible receives true and notifyChange runs. Otherwise, if
 * canToggle holds, hideContent and showContent run in that order before notifyChange. In every
 * other case showContent runs alone, without notifyChange.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final GoodsPopupView owner;

    public ToggleClickListener(GoodsPopupView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // an installed checker may consume the click
        GoodsPopupView.ViewChecker viewChecker = this.owner.viewChecker;
        if (viewChecker != null && viewChecker.check(v)) {
            return;
        }
        if (GoodsPopupView.getContentView(this.owner).isShown()) {
            GoodsPopupView.hideContent(this.owner);
            GoodsPopupView.setContentVisible(this.owner, true);
            this.owner.notifyChange();
        } else if (this.owner.canToggle()) {
            GoodsPopupView.hideContent(this.owner);
            GoodsPopupView.showContent(this.owner);
            this.owner.notifyChange();
        } else {
            GoodsPopupView.showContent(this.owner);
        }
    }
}

package unnamed;

import android.app.Activity;

import com.quasanix.common.manager.RxManager;

/**
 * The club grid of MySocietyListActivity, as on the club home pages (SocietyItemAdapter2). The
 * "hint" or "checked" item is the one whose follow / common-use cover is open.
 */
public class CoverPresenter extends SocietyItemAdapter2 {

    public CoverPresenter(Activity context, RxManager rxManager) {
        super(context, rxManager);
    }

    public int getHintPosition() {
        return selectedPosition;
    }

    public void clearHintPosition() {
        clearSelectedPosition();
    }

    public int getCheckedPosition() {
        return selectedPosition;
    }

    public void clearChecked() {
        clearSelectedPosition();
    }
}

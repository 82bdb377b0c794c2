/*
 * Presenter bound to MySocietyActivity that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public final class MySocietyPresenter extends BasePresenter<MySocietyActivity> {

}

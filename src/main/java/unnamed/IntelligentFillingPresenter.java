/*
 * Presenter bound to the intelligent-filling activity. It adds nothing to what BasePresenter
 * provides.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;
import com.quasanix.common.base.BasePresenter;

public final class IntelligentFillingPresenter extends BasePresenter<IntelligentFillingActivity> {

}

/*
 * A presenter bound to AffairFragment that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;

public final class AffairPresenter extends BasePresenter<AffairFragment> {
}

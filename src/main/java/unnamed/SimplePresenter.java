/*
 * A presenter typed to PresenterView that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;

public final class SimplePresenter extends BasePresenter<PresenterView> {
}

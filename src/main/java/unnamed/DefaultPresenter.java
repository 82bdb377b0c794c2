/*
 * Presenter for MajorDirectionFragment that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;

public final class DefaultPresenter extends BasePresenter<MajorDirectionFragment> {
}

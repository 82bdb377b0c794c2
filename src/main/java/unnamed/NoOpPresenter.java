/*
 * Presenter for SingleChooseFragment that adds nothing to what BasePresenter provides.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;

public final class NoOpPresenter extends BasePresenter<SingleChooseFragment> {
}

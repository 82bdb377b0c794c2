/*
 * Presenter for ChargeSocietyTaskFragment that adds nothing to the base presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment;

public class ChargeSocietyTaskPresenter extends BasePresenter<ChargeSocietyTaskFragment> {

}

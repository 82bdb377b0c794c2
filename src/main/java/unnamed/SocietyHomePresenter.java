/*
 * Binds BasePresenter to SocietyHomeNewActivity and adds no members of its own.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;

public class SocietyHomePresenter extends BasePresenter<SocietyHomeNewActivity> {
}

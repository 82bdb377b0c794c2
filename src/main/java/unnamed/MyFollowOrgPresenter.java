/*
 * Presenter tied to the followed-organisation fragment through the view type of BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.mine.ui.fragment.MyFollowOrgFragment;

public class MyFollowOrgPresenter extends BasePresenter<MyFollowOrgFragment> {
    public void setKeyword(final String keyword) {
    }
}

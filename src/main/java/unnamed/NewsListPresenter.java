/*
 * Presenter bound to the news list activity, adding nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.activity.ui.activity.NewsListActivity;

public class NewsListPresenter extends BasePresenter<NewsListActivity> {
}

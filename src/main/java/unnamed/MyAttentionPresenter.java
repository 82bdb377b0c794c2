/*
 * Presenter bound to MyAttentionActivity that uses only what BasePresenter provides.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.society.ui.activity.MyAttentionActivity;

public final class MyAttentionPresenter extends BasePresenter<MyAttentionActivity> {
}

/*
 * View interface that extends IBaseView without adding any methods.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;

public interface PresenterView extends IBaseView {

}

/*
 * Marker view type for the batch score screen; it adds nothing to IBaseView.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;

public interface BatchView extends IBaseView {
}

/*
 * Marker view interface that adds no members to IBaseView.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;

public interface MajorDirectionView extends IBaseView {
}

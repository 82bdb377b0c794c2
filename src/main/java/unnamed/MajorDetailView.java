/*
 * Adds no members to IBaseView; it only names a view type.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;

public interface MajorDetailView extends IBaseView {
}

/*
 * Click handler that asks the region presenter to load the exam sessions for the province and type
 * picked on AddExaminationActivity. It reads the province id, its name and the type's value from
 * the activity its owner refers to, then passes them to loadProvinceSession.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.TypeBean;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectCallback implements View.OnClickListener {
  public final AddExaminationClickListener4 owner;

  @Override
  public final void onClick(View view) {
    RegionPresenter presenter = AddExaminationActivity.getPresenterOf(owner.activity);
    RegionBean region = AddExaminationActivity.getSelectedRegion(owner.activity);
    // A province must already be picked; throwNpe raises the exception here instead of loading
    // with nothing.
    if (region == null) {
      Intrinsics.throwNpe();
    }

    String areaId = region.areaId;
    Intrinsics.checkExpressionValueIsNotNull((Object)areaId, "provinceData!!.areaId");
    // The selected region is read a second time for its name; both reads give the same province
    // unless it changes in between.
    region = AddExaminationActivity.getSelectedRegion(owner.activity);
    if (region == null) {
      Intrinsics.throwNpe();
    }

    String areaName = region.areaName;
    Intrinsics.checkExpressionValueIsNotNull((Object)areaName, "provinceData!!.areaName");
    TypeBean type = AddExaminationActivity.getSelectedType(owner.activity);
    // A type must also be picked, or the load is never started.
    if (type == null) {
      Intrinsics.throwNpe();
    }

    presenter.loadProvinceSession(areaId, areaName, type.getValue());
  }

  public DateSelectCallback(AddExaminationClickListener4 owner) {
    super();
    this.owner = owner;
  }
}

package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.CampusAddressBean;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;

/**
 * RxJava observer for loading existing address data for editing.
 * Populates the address form fields with loaded data.
 */
public class AddressObserver4 extends BaseObserver<AddressBean> {
    // Constructor param
    public final AddAddressActivity activity;

    public AddressObserver4(AddAddressActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressBean addr) {
        // Set school info
        AddAddressActivity.setSchool(activity, new SchoolBean());
        // A new SchoolBean replaces the old one before its fields are set, so no earlier school
        // data remains.
        AddAddressActivity.getSchool(activity).setSchoolId(addr.getCollectionSchoolId());
        AddAddressActivity.getSchool(activity).setSchoolName(addr.getCollectionSchoolName());

        // Set campus info
        AddAddressActivity.setCampus(activity, new CampusAddressBean(addr));

        // Populate form fields
        activity.etName.setText(addr.getReceiveUserName());
        activity.etMobile.setText(addr.getReceiveMobile());
        // The school and campus labels are read back from the beans just set, so the form matches
        // the stored selection.
        activity.tvSchool.setText(AddAddressActivity.getSchool(activity).getSchoolName());
        activity.tvCampus.setText(AddAddressActivity.getCampus(activity).getCampusName());
        activity.etAddressDetail.setText(addr.getDetail());

        // Set default toggle - check if default value is "1" (true)
        activity.switchCompat.setChecked("1".equalsIgnoreCase(addr.getDefaultSelect().getValue()));
    }

    /**
     * On failure the form keeps whatever it showed before.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}

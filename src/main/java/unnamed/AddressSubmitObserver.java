/*
 * Handles the server reply to saving a delivery address from AddAddressActivity. On success it
 * hides the progress dialog and then takes one of two paths. When the screen was opened from
 * CommodityDetailActivity, it rebuilds the saved address from the form and the chosen school and
 * campus, and posts it on the default EventBus. Otherwise it posts a plain update event. In both
 * cases it then finishes the activity. On failure it hides the dialog and shows the server
 * message, and the screen stays open.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.event.AddAddressEvent;
import com.quasanix.md51schoollife.event.AddAddressPreEvent;
import com.quasanix.md51schoollife.event.UpdateAddressEvent;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

import org.greenrobot.eventbus.EventBus;

// 保存收货地址
public class AddressSubmitObserver extends BaseObserver<AddressBean> {
    public final AddAddressActivity activity;

    public AddressSubmitObserver(AddAddressActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressBean data) {
        activity.hideProgressDialog();
        // source holds the simple class name of the opener, and only an exact match with
        // CommodityDetailActivity takes the rebuild path. A null source gets the update event,
        // because equals returns false for null.
        if (CommodityDetailActivity.class.getSimpleName().equals(activity.source)) {
            AddressBean addressBean = new AddressBean();

            addressBean.setProvinceName(AddAddressActivity.getCampus(activity).getProvinceName());
            addressBean.setCityName(AddAddressActivity.getCampus(activity).getCityName());
            addressBean.setCountryName(AddAddressActivity.getCampus(activity).getCountyName());
            addressBean.setDetail(activity.etAddressDetail.getText().toString());
            TypeBean typeBean = new TypeBean();
            // The default switch is stored in a TypeBean as the string "1" when on and "0" when
            // off.
            typeBean.setValue(activity.switchCompat.isChecked() ? "1" : "0");
            addressBean.setDefaultSelect(typeBean);
            addressBean.setReceiveUserName(activity.etName.getText().toString());
            addressBean.setReceiveMobile(activity.etMobile.getText().toString());
            //服务器返回的id
            addressBean.setId(data.getId());
            // 完整地址
            addressBean.setFullAddress(AddAddressActivity.getCampus(activity).getProvinceName() + AddAddressActivity.getCampus(activity).getCityName() + AddAddressActivity.getCampus(activity).getCountyName() + activity.etAddressDetail.getText().toString());
            addressBean.setCollectionSchoolId(AddAddressActivity.getSchool(activity).getSchoolId());
            addressBean.setCollectionSchoolName(AddAddressActivity.getSchool(activity).getSchoolName());
            addressBean.setCollectionCampusId(AddAddressActivity.getCampus(activity).getCampusId());
            addressBean.setCollectionCampusName(AddAddressActivity.getCampus(activity).getCampusName());
            // addressType picks the event: "1" posts AddAddressEvent and "2" posts
            // AddAddressPreEvent. An empty, null or other value posts nothing, so no listener gets
            // the new address even though the activity still finishes.
            if (!TextUtils.isEmpty(activity.addressType)) {
                switch (activity.addressType) {
                    case "1":
                        EventBus.getDefault().post(new AddAddressEvent(addressBean));
                        break;
                    case "2":
                        EventBus.getDefault().post(new AddAddressPreEvent(addressBean));
                        break;
                    default:
                        break;
                }
            }

        } else {
            EventBus.getDefault().post(new UpdateAddressEvent("success"));
        }
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideProgressDialog();
        // The activity is not finished here, so the user can correct the form and submit again.
        ToastUtils.showToast(msg);
    }

}

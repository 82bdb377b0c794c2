/*
 * Screen where the user enters a receiver name, mobile number, school, campus and detail line,
 * then saves them as a new address or as an update of the address whose id arrived through
 * routing. initData registers for EventBus and injects the routed fields. initView reads
 * addressId, so it relies on that injection having already run. School and campus choices arrive
 * through the two @Subscribe handlers, which set the fields that submitAddress checks and reads. A
 * contact can also be picked to fill the name and mobile boxes through onActivityResult.
 */
package com.quasanix.md51schoollife.modules.address;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CampusAddressBean;
import com.quasanix.md51schoollife.event.PopupCampusAddressEvent;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AddAddressObserver;
import unnamed.AddressInputFilter;
import unnamed.AddressObserver4;
import unnamed.AddressSubmitObserver;
import unnamed.ContactPermissionConsumer;
import unnamed.AddressNameInputFilter;

/**
 * Other screens reach this activity by this path; the address manager builds it with no extras, so
 * it opens in add mode.
 */
@Route(path = "/app/addAddress")
public class AddAddressActivity extends BaseCompatActivity {

    /**
     * A non-empty id switches the title to edit, loads the stored address in initView and sends
     * updateAddress instead of addAddress on save.
     */
    @Autowired
    public String addressId;
    @Autowired
    public String source;
    @Autowired
    public String addressType;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_campus)
    public TextView tvCampus;
    @BindView(R.id.et_address_detail)
    public EditText etAddressDetail;
    @BindView(R.id.switchCompat)
    public SwitchButton switchCompat;
    @BindView(R.id.iv_contacts)
    public ImageView ivContacts;
    /**
     * Both stay null until a picker event arrives; submitAddress refuses to send while either is
     * null, and choosing a new school sets campus back to null.
     */
    public SchoolBean school;
    public CampusAddressBean campus;

    /**
     * Static accessors read or write these fields for a given instance; each setter returns the
     * value it stored.
     */
    public static SchoolBean getSchool(AddAddressActivity activity) {
        return activity.school;
    }

    public static CampusAddressBean getCampus(AddAddressActivity activity) {
        return activity.campus;
    }

    public static SchoolBean setSchool(AddAddressActivity activity, SchoolBean school) {
        activity.school = school;
        return school;
    }

    public static CampusAddressBean setCampus(AddAddressActivity activity, CampusAddressBean campus) {
        activity.campus = campus;
        return campus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }
    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData call from failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before anything reads addressId, source or addressType, since only this call
        // fills them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title-bar save action is the only caller of submitAddress in this class.
        setRightTitle("保存",v -> submitAddress());
        InputFilter nameFilter = new AddressNameInputFilter(this);
        // setFilters replaces the whole filter array, so each field ends up with exactly the one
        // filter given here.
        etName.setFilters(new InputFilter[]{nameFilter});
        InputFilter addressfilter = new AddressInputFilter(this);
        etAddressDetail.setFilters(new InputFilter[]{addressfilter});
        if(!StringUtils.isEmpty(addressId)){
            loadAddressInfo();
        }
    }

    /**
     * Fetches the stored address for addressId; AddressObserver4 receives the response along with
     * this activity and mRxManager.
     */
    public final void loadAddressInfo(){
        NetworkManager.getRetrofit().create(ApiService.class).getAddressInfo(addressId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddressObserver4(this,mRxManager));
    }
    /**
     * Checks run in a fixed order, and the first one that fails shows a toast and returns without
     * sending. Emptiness checks use the raw text, while the length limits use trimmed text. For
     * example, a detail of "  ab  " passes the empty check, trims to length 2, and is rejected by
     * the minimum of 5. A 21-character name is rejected by the limit of 20.
     */
    public final void submitAddress() {
        if(TextUtils.isEmpty(etName.getText().toString())){
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(etMobile.getText().toString())){
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if(school==null){
            ToastUtils.showToast("请选择学校");
            return;
        }
        if(campus==null){
            ToastUtils.showToast("请选择校区");
            return;
        }
        if(TextUtils.isEmpty(etAddressDetail.getText().toString())){
            ToastUtils.showToast("请输入详细地址");
            return;
        }

        // The format rule lives in StringUtils.isMobileNO; this check runs only after the empty
        // check, so an empty box gets the earlier message.
        if(!StringUtils.isMobileNO(etMobile.getText().toString())){
            ToastUtils.showToast("请输入11位手机号码");
            return;
        }
        if(etName.getText().toString().trim().length()>20){
            ToastUtils.showToast("收货人姓名最多20个字");
            return;
        }
        if(etAddressDetail.getText().toString().trim().length()>50){
            ToastUtils.showToast("详细地址做多50个字");
            return;
        }
        if(etAddressDetail.getText().toString().trim().length()<5){
            ToastUtils.showToast("详细地址至少5个字");
            return;
        }
        // In add mode addressId is null, and the map stores "id" with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("id",addressId);
        params.put("receiveMobile",etMobile.getText().toString());
        params.put("receiveUserName",etName.getText().toString());
        // The switch maps to the string "1" when checked and "0" otherwise.
        params.put("defaultSelect",switchCompat.isChecked()?"1":"0");
        // Province, city and county come from the chosen campus, not from anything the user typed.
        params.put("provinceName",campus.getProvinceName());
        params.put("cityName",campus.getCityName());
        params.put("countryName",campus.getCountyName());
        params.put("detail",etAddressDetail.getText().toString());
        params.put("collectionSchoolId",school.getSchoolId());
        params.put("collectionSchoolName",school.getSchoolName());
        params.put("collectionCampusId",campus.getCampusId());
        params.put("collectionCampusName",campus.getCampusName());
        params.put("collectionFlag",1);
        showProgressDialog("保存中");
        // The same params go to one of two endpoints, and each endpoint has its own observer for
        // the reply.
        if(TextUtils.isEmpty(addressId)){
            NetworkManager.getRetrofit().create(ApiService.class).addAddress(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new AddressSubmitObserver(this,mRxManager));
        }else {
            NetworkManager.getRetrofit().create(ApiService.class).updateAddress(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new AddAddressObserver(this,mRxManager));
        }
    }

    @Override
    public String getTitleText() {
        // An empty or null addressId means add mode; anything else means edit.
        return TextUtils.isEmpty(addressId)? "添加收货地址":"编辑收货地址";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles the three views bound in AddAddressActivity_ViewBinding, which attaches their click
     * listeners.
     */
    @OnClick({R.id.tv_school, R.id.tv_campus, R.id.iv_contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                hideSoftKeyboard();
                // PopupActivity is started with a type code and a title; the chosen school comes
                // back as a PopupSchoolEvent, not as an activity result.
                Intent intent = new Intent(activity, PopupActivity.class);
                intent.putExtra("type", 530);
                intent.putExtra("title", "选择学校");
                startActivity(intent);
                break;
            case R.id.tv_campus:
                hideSoftKeyboard();
                // A campus list needs a school id, so the campus picker stays closed until a
                // school is chosen.
                if(school==null){
                    ToastUtils.showToast("请选择学校");
                    return;
                }
                Intent intent1 = new Intent(activity, PopupActivity.class);
                intent1.putExtra("type", 534);
                intent1.putExtra("title", "选择校区");
                intent1.putExtra("isTouchOutsideFinish", true);
                intent1.putExtra("schoolId", school.getSchoolId());
                startActivity(intent1);
                break;
            case R.id.iv_contacts:
                RxPermissions rxPermission = new RxPermissions(this);
                // The outcome of the READ_CONTACTS request goes to ContactPermissionConsumer,
                // which is given this activity.
                rxPermission.request(Manifest.permission.READ_CONTACTS).subscribe(new ContactPermissionConsumer(this));
                break;
        }
    }


    /**
     * Reacts only to a successful result whose request code is 4098. It reads the display name and
     * contact id from the returned contact row, then queries every phone row for that id. For each
     * phone row it sets the name box, and if the number is non-empty it strips spaces and keeps
     * the last 11 characters. For example, "+86 139 1234 5678" becomes "+8613912345678", which is
     * 14 characters, and then "13912345678". When a contact has several numbers, the last
     * non-empty one is what stays in the mobile box. Any exception, including one from a missing
     * Intent, ends in the permission toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从通讯录选择联系人返回
        if (resultCode == Activity.RESULT_OK && requestCode == 4098) {
            ContentResolver reContentResolverol = getContentResolver();
            try {
                Uri contactData = data.getData();
                @SuppressWarnings("deprecation")
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contactId},
                        null);
                try {
                while (phone.moveToNext()) {
                    String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    etName.setText(name);
                    if(!TextUtils.isEmpty(phoneNumber)){
                        // 去掉空格，只保留最后11位
                        String s = phoneNumber.replace(" ","");
                        if (s.length()>11){
                            s = s.substring(s.length()-11);
                        }
                        etMobile.setText(s);
                    }
                }
                } finally {
                    // The null check covers a query that returned no cursor; the finally block
                    // closes the cursor even when reading a row throws.
                    if (phone != null) {
                        phone.close();
                    }
                }

            } catch (Exception e) {
                ToastUtils.showToast("读取手机联系人失败,请检查该权限是否开启");
            }
        }
    }

    /**
     * Clearing campus and its label here forces a new campus choice, so a campus from the
     * previously chosen school is never submitted.
     */
    @Subscribe
    public void updateSchoolEvent(PopupSchoolEvent event){
        school = event.getSchool();
        tvSchool.setText(school.getSchoolName());
        campus = null;
        tvCampus.setText("");
    }
    @Subscribe
    public void updateSchoolEvent(PopupCampusAddressEvent event){
        campus = event.getData();
        tvCampus.setText(campus.getCampusName());
    }
}

/*
 * Student authentication screen driven by a CertificationPresenter. A tap on identity_fab_update
 * is handled by StudentsAuthClickListener, which receives this activity. requestPermission asks
 * PermissionUtils for the permissions in PermissionConstants.PERMISSIONS and passes an
 * ImagePickerLauncher as the callback.
 */
package com.quasanix.md51schoollife.modules.ownerPage;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.md51schoollife.R;

import unnamed.CertificationPresenter;
import unnamed.ImagePickerLauncher;
import unnamed.PermissionConstants;
import unnamed.PermissionUtils;
import unnamed.StudentsAuthClickListener;

public class StudentsAuthenticationActivity extends BaseMVPCompatActivity<CertificationPresenter> {
  @Override
  public void initView(Bundle savedInstanceState) {
    findViewById(R.id.identity_fab_update).setOnClickListener(new StudentsAuthClickListener(this));
  }

  public final void requestPermission() {
    // The activity, the code 14, the permission list and the ImagePickerLauncher are all handed to
    // PermissionUtils, which decides when the launcher runs.
    PermissionUtils.requestPermissionsFor(this,
        14,
        PermissionConstants.PERMISSIONS,
        new ImagePickerLauncher(this)
    );
  }
  @NonNull
  @Override
  public CertificationPresenter initPresenter() {
    return new CertificationPresenter();
  }

  /**
   * Forwards to requestPermission on the given activity. A null argument throws
   * NullPointerException.
   */
  public static void launchPermissionRequest(StudentsAuthenticationActivity activity) {
    activity.requestPermission();
  }




  @Override
  public int getLayoutId() {
    return R.layout.activity_student_authentication;
  }

  @Override
  public String getTitleText() {
    return "学生认证";
  }
}

/*
 * Binds the et_nickname EditText onto ModifyGroupNicknameActivity.etNickname and nulls it again on
 * unbind. A second unbind throws because the first one clears `target`.
 */
package com.quasanix.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

public class ModifyGroupNicknameActivity_ViewBinding implements Unbinder {
  public ModifyGroupNicknameActivity target;

  @UiThread
  public ModifyGroupNicknameActivity_ViewBinding(ModifyGroupNicknameActivity target,
      View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGroupNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` here is what makes any later unbind call throw.
    this.target = null;

    target.etNickname = null;
  }
}

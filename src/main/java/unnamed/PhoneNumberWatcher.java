/*
 * Re-checks the whole field text after each edit and sets the button's enabled state to the
 * result. The other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.R;

/**
 * Enables the bind button only for a valid mobile number.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final BindPhoneFragment fragment;

    public PhoneNumberWatcher(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as invalid, so isValidPhone is never called with null.
        boolean valid = editable != null && BindPhoneFragment.isValidPhone(fragment, editable.toString());
        // Enabled is set on every change, so deleting one digit from a valid number disables the
        // tv_login button again.
        fragment.findCachedView(R.id.tv_login).setEnabled(valid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.Nullable;

public final class LoginTextWatcher implements TextWatcher {
    public final LoginPhoneFragment owner;

    public LoginTextWatcher(LoginPhoneFragment loginPhoneFragment) {
        this.owner = loginPhoneFragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        boolean enabled = true;
        TextView textView = (TextView) this.owner.findCachedView(R.id.tv_login);
        // The empty check comes first, so isPhoneValid never sees null or empty text. The login
        // button is enabled only when both checks pass.
        boolean empty = editable == null || editable.length() == 0;
        if (empty || !LoginPhoneFragment.isPhoneValid(this.owner, editable.toString())) {
            enabled = false;
        }
        textView.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Watches the weight field on MyInfoActivity and clears it whenever its text starts with 0, so a
 * leading zero never stays in the field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import org.jetbrains.annotations.Nullable;

public final class WeightInputWatcher implements TextWatcher {
    public final MyInfoActivity activity;

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // String.valueOf turns a null editable into "null", which does not start with 0, so the
        // field is left alone.
        String temp = String.valueOf(editable);
        if (temp.startsWith("0")) {
            ((EditText) activity.findViewCached(R.id.etWeight)).setText("");
        }
    }

    public WeightInputWatcher(MyInfoActivity activity) {
        this.activity = activity;
    }
}

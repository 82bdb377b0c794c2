/*
 * Clears the height field in MyInfoActivity whenever its text starts with 0, so entries such as
 * "0" or "05" are wiped while "170" stays.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import org.jetbrains.annotations.Nullable;

public final class HeightTextWatcher implements TextWatcher {
    public final MyInfoActivity activity;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // String.valueOf turns null into "null", which does not start with "0", so null is
        // ignored. setText("") fires this watcher again, but the empty text does not match, so the
        // recursion stops there.
        if (String.valueOf(s).startsWith("0")) {
            EditText etHeight = (EditText) activity.findViewCached(R.id.etHeight);
            etHeight.setText("");
        }

    }



    public HeightTextWatcher(MyInfoActivity activity) {
        this.activity = activity;
    }
}

/*
 * Caps IssuemomentActivity's et_content field at 500 characters and refreshes the issue button
 * after each edit. onTextChanged trims overlong text, toasts the limit and moves the cursor to the
 * end; afterTextChanged then calls updateIssueButtonFor.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

import org.jetbrains.annotations.Nullable;

public final class IssueTextWatcher implements TextWatcher {
    public final IssuemomentActivity activity;

    public IssueTextWatcher(IssuemomentActivity issuemomentActivity) {
        this.activity = issuemomentActivity;
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        EditText contentView = (EditText) this.activity.findViewById(R.id.et_content);
        Editable text = contentView.getText();
        // Cut the content back to 500 characters and keep the cursor at the end
        if (text.length() > 500) {
            ToastUtils.showToast("正文最多500字");
            // Example: pasting up to 520 characters keeps characters 0 to 499. The setText that
            // follows fires this watcher again, but the length is then 500, so the check fails and
            // the recursion stops.
            CharSequence subSequence = text.toString().subSequence(0, 500);
            ((EditText) this.activity.findViewById(R.id.et_content)).setText(subSequence);
            // setText resets the cursor, so the selection is placed at the new text's end.
            EditText editText = (EditText) this.activity.findViewById(R.id.et_content);
            EditText lengthSource = (EditText) this.activity.findViewById(R.id.et_content);
            editText.setSelection(lengthSource.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs after every edit, including the trimmed one, so the button reflects the final text.
        IssuemomentActivity.updateIssueButtonFor(this.activity);
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.EditResumeActivity;

public class ResumeTextWatcher implements TextWatcher {
    public final EditResumeActivity activity;

    public ResumeTextWatcher(EditResumeActivity editResumeActivity) {
        this.activity = editResumeActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Re-checked on every text change, so the right action is enabled only while
        // isInputValid holds. The other two callbacks do nothing.
        this.activity.setRightEnabled(this.activity.isInputValid());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}

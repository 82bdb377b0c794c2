/*
 * Watches the major search box. After each edit it stores the text as the activity's keyword; if
 * the keyword is not empty, it hides the empty-state view and asks the presenter to search for it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.modules.MajorSearchActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MajorSearchTextWatcher implements TextWatcher {
    public final MajorSearchActivity activity;

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // The keyword is saved before the emptiness check, so the check reads the new text.
        MajorSearchActivity.setKeyword(activity, s.toString());
        // Typing "math" triggers search("math"), while clearing the box only hides the no-content
        // view and sends no request.
        if (!StringUtils.isEmpty(MajorSearchActivity.getKeyword(activity))) {
            MajorSearchActivity.hideNoContent(activity);
            MajorSearchActivity.getPresenter(activity).search(s.toString());
        } else {
            MajorSearchActivity.hideNoContent(activity);
        }
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    public MajorSearchTextWatcher(MajorSearchActivity activity) {
        this.activity = activity;
    }
}

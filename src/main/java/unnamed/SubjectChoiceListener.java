/*
 * Applies a subject filter choice to the enrollment line fragment. It stores the chosen index,
 * shows the value in the subject text, puts the key under "type" in the request params and
 * resubmits those params through the presenter. onCancel changes nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubjectChoiceListener implements MajorFilterDialogFragment.FilterCallback {
    public final EnrollLineFragment fragment;

    @Override
    public void onCancel() {
    }

    @Override
    public void onFilterSelected(int index, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.fragment.subjectIndex = index;
        TextView textView = (TextView) this.fragment.getViewById(R.id.tv_subject);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_subject");
        textView.setText(value);
        // The key, not the display value, goes into the params and overwrites any earlier type.
        this.fragment.getParams().put("type", key);
        ParamsRequestPresenter presenter = (ParamsRequestPresenter) this.fragment.mPresenter;
        EnrollLineFragment enrollLineFragment = this.fragment;
        presenter.submitParams(enrollLineFragment.getParams());
    }


    public SubjectChoiceListener(EnrollLineFragment fragment) {
        this.fragment = fragment;
    }

}

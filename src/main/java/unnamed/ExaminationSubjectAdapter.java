/*
 * Binds exam-subject rows. Each row shows the subject name, and its text view is marked selected
 * when the item is selected.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.ExaminationSubjectBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExaminationSubjectAdapter extends BaseQuickAdapter<ExaminationSubjectBean, BaseViewHolder> {
    public void convert(@NotNull BaseViewHolder helper, @Nullable ExaminationSubjectBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        // A null item still has its text cleared here. throwNpe below then raises a
        // NullPointerException, so every row needs a non-null item.
        helper.setText(R.id.tv_subject, item != null ? item.getName() : null);
        View subjectView = helper.getView(R.id.tv_subject);
        Intrinsics.checkExpressionValueIsNotNull(subjectView, "helper.getView<TextView>(R.id.tv_subject)");
        TextView textView = (TextView) subjectView;
        if (item != null) {
            textView.setSelected(item.getSelected());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Every row inflates item_examination_subject. No data is passed to super, so it must be
     * supplied later.
     */
    public ExaminationSubjectAdapter() {
        super(R.layout.item_examination_subject);
    }
}

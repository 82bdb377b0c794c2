/*
 * Parses the score field, stopping with a field error if it is not a whole number, then builds the
 * selected subject names and passes both to the presenter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.ExaminationSubjectBean;
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

/**
 * 提交成绩：分数和所选科目（以“、”连接）交给 presenter 保存。
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final CompleteExaminationActivity activity;

    public SubmitClickListener(CompleteExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText content = (EditText) activity.findViewCached(R.id.tv_content);
        int score;
        try {
            // Text is not trimmed, so empty input, " 85" or 85.5 fail here; a sign is accepted, so
            // -5 passes.
            score = Integer.parseInt(content.getText().toString());
        } catch (NumberFormatException e) {
            content.setError("请输入有效的分数");
            return;
        }
        StringBuilder subjects = new StringBuilder();
        for (ExaminationSubjectBean subject : CompleteExaminationActivity.getSubjectAdapter(activity).getData()) {
            if (subject.getSelected()) {
                // The separator goes before every name but the first: with A and C selected and B
                // not, the result is A、C.
                if (subjects.length() > 0) {
                    subjects.append("、");
                }
                subjects.append(subject.getName());
            }
        }
        // With no subject selected an empty string is still submitted.
        activity.mPresenter.submitExamination(score, subjects.toString());
    }
}

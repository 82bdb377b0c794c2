/*
 * Screen for entering an exam score and choosing subjects from a fixed set of seven, returning the
 * result to its caller. initView fills the subject grid, wires the close, item-click, text-change
 * and submit listeners, and then starts the presenter's examination load. setData copies any
 * loaded score and subject string into the views. updateSubmitState recomputes from the score text
 * and the selected count whether submit is allowed. saveResult writes the score and subjects into
 * the held ExaminationBean, creating one if none was loaded, and finishes with RESULT_OK.
 */
package com.quasanix.aspiration.modules.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.aspiration.bean.ExaminationSubjectBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;
import unnamed.CompleteExaminationFinishOnClickListener;
import unnamed.CompleteExaminationItemDecoration;
import unnamed.ExaminationPresenter;
import unnamed.ExaminationSubjectClickListener;
import unnamed.ExaminationTextWatcher;
import unnamed.SubmitClickListener;
import unnamed.ExaminationSubjectAdapter;

public final class CompleteExaminationActivity extends BaseMVPCompatActivity<ExaminationPresenter> {

    /**
     * Created in initView; setData, countSelectedSubjects and updateSubmitState all iterate its
     * data, so none of them may run earlier.
     */
    public ExaminationSubjectAdapter subjectAdapter;

    /**
     * Null until setData supplies a bean or saveResult creates one.
     */
    public ExaminationBean examinationBean;

    // Accessors used by the listener classes
    public static final void refreshSubmitState(CompleteExaminationActivity activity) {
        activity.updateSubmitState();
    }

    /**
     * Static accessors expose the inherited activity and mPresenter members and this activity's
     * helpers to the listener classes.
     */
    public static final Activity getActivityOf(CompleteExaminationActivity activity) {
        return activity.activity;
    }

    public static final ExaminationPresenter access$getMPresenter$p(CompleteExaminationActivity activity) {
        return activity.mPresenter;
    }

    public static final int getSelectedCount(CompleteExaminationActivity activity) {
        return activity.countSelectedSubjects();
    }

    public static final ExaminationSubjectAdapter getSubjectAdapter(CompleteExaminationActivity activity) {
        return activity.subjectAdapter;
    }

    public final void setData(@Nullable ExaminationBean data) {
        this.examinationBean = data;
        if (data != null) {
            EditText tvContent = (EditText) this.findViewCached(R.id.tv_content);
            // A score of zero or less leaves the field blank instead of showing 0, which also
            // keeps submit disabled.
            tvContent.setText(data.getScore() > 0 ? String.valueOf(data.getScore()) : "");
            if (!TextUtils.isEmpty(data.getSubject())) {
                for (ExaminationSubjectBean subject : subjectAdapter.getData()) {
                    // Each subject name is tested as a case-sensitive substring of the stored
                    // subject string. For a string holding 物理 and 历史, those two entries become
                    // selected. Entries are only ever set here, never cleared.
                    if (StringsKt.contains(data.getSubject(), subject.getName(), false)) {
                        subject.setSelected(true);
                    }
                }
            }
            // Refreshes the grid so the selection marks appear.
            subjectAdapter.notifyDataSetChanged();
        }

        // Runs even when data is null, so the submit view always reflects the current input.
        this.updateSubmitState();
    }


    public final void saveResult(int score, @NotNull String subjects) {
        Intent intent = new Intent();
        if (this.examinationBean == null) {
            // When no bean was loaded, a new one is built with empty strings and zero for the long
            // field, and only the score and subjects are filled.
            this.examinationBean = new ExaminationBean("", "", "", 0L, "", "", "", score, subjects);
        } else {
            this.examinationBean.setScore(score);
            this.examinationBean.setSubject(subjects);
        }

        // The caller reads the bean from the extra named examinationBean, and finish closes this
        // screen right after the result is set.
        intent.putExtra("examinationBean", this.examinationBean);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Counts the entries whose selected flag is set; with three of the seven chosen it returns 3.
     */
    public final int countSelectedSubjects() {
        int count = 0;
        for (ExaminationSubjectBean subject : subjectAdapter.getData()) {
            if (subject.getSelected()) {
                ++count;
            }
        }

        return count;
    }

    // Submit needs a score other than "0" and exactly three selected subjects
    public final void updateSubmitState() {
        EditText tvContent = (EditText) this.findViewCached(R.id.tv_content);
        CharSequence content = tvContent.getText();
        // An empty field disables submit before any subjects are counted.
        if (content == null || content.length() == 0) {
            TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
            tvSubmit.setEnabled(false);
            return;
        }
        // Only the exact text 0 is rejected here; any other text goes on to the subject count.
        if (Intrinsics.areEqual("0", content.toString())) {
            TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
            tvSubmit.setEnabled(false);
            return;
        }
        int selectedCount = 0;
        for (ExaminationSubjectBean subject : subjectAdapter.getData()) {
            if (subject.getSelected()) {
                selectedCount++;
            }
        }
        // Any count other than three, such as two or four of the seven, leaves submit disabled.
        if (selectedCount != 3) {
            TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
            tvSubmit.setEnabled(false);
        } else {
            TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_examination;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ((ImageView) this.findViewCached(R.id.iv_close)).setOnClickListener(new CompleteExaminationFinishOnClickListener(this));
        RecyclerView rvSubmit = (RecyclerView) this.findViewCached(R.id.rv_submit);
        // Three columns lay the seven subjects out as rows of three, three and one.
        rvSubmit.setLayoutManager(new GridLayoutManager(activity, 3));
        ((RecyclerView) this.findViewCached(R.id.rv_submit)).addItemDecoration(new CompleteExaminationItemDecoration(this));
        subjectAdapter = new ExaminationSubjectAdapter();
        RecyclerView rvSubmit2 = (RecyclerView) this.findViewCached(R.id.rv_submit);
        rvSubmit2.setAdapter(subjectAdapter);
        List<ExaminationSubjectBean> list = new ArrayList<>();
        list.add(new ExaminationSubjectBean("物理", false));
        list.add(new ExaminationSubjectBean("化学", false));
        list.add(new ExaminationSubjectBean("生物", false));
        list.add(new ExaminationSubjectBean("历史", false));
        list.add(new ExaminationSubjectBean("政治", false));
        list.add(new ExaminationSubjectBean("地理", false));
        list.add(new ExaminationSubjectBean("技术", false));
        // The subject list is installed before the presenter load below, because setData marks
        // entries in this list.
        subjectAdapter.setNewData(list);
        subjectAdapter.setOnItemClickListener(new ExaminationSubjectClickListener(this));
        ((EditText) this.findViewCached(R.id.tv_content)).addTextChangedListener(new ExaminationTextWatcher(this));
        TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
        tvSubmit.setOnClickListener(new SubmitClickListener(this));
        mPresenter.loadExaminationInfo();
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override
    @NotNull
    public ExaminationPresenter initPresenter() {
        return new ExaminationPresenter();
    }

    public HashMap _$_findViewCache;

    /**
     * Creates the cache on first use, then either returns the stored view or looks it up by boxed
     * id and stores it. A null lookup is stored as null, so it is repeated on every later call.
     */
    public View findViewCached(int viewID) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewID));
        if (view == null) {
            view = this.findViewById(viewID);
            this._$_findViewCache.put(Integer.valueOf(viewID), view);
        }

        return view;
    }
}

/*
 * Opens an information dialog over the fragment's activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 数据来源说明：每次点击弹出一个新的 AlertDataDialog。
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public QuestionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity is looked up at click time, when the fragment is attached.
        new AlertDataDialog.Builder(fragment.getActivity()).build().show();
    }
}

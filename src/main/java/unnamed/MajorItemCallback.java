/*
 * Tells whether a MajorBean is the major stored in MajorSearchFragment.selectedMajor, comparing
 * ids.
 */
package unnamed;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.quasanix.common.bean.MajorBean;

/**
 * Whether a major is the one chosen in the major search.
 */
public final class MajorItemCallback implements Function<MajorBean, Boolean> {

    public final MajorSearchFragment fragment;

    public MajorItemCallback(MajorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean apply(MajorBean item) {
        MajorBean selected = fragment.selectedMajor;
        // Returns false while nothing is selected. TextUtils.equals also treats two null ids as
        // equal.
        return selected != null && TextUtils.equals(selected.getId(), item.getId());
    }
}

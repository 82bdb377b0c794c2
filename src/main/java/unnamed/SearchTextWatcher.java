/*
 * Drives the school search as the user types. After each change it stores the text as the
 * fragment's keyword, then either queries matching schools or, when the field is cleared, restores
 * the nearby list.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.modules.SchoolSearchFragment;

public class SearchTextWatcher implements TextWatcher {
    public final SchoolSearchFragment fragment;

    public SearchTextWatcher(SchoolSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SchoolSearchFragment.setKeyword(fragment,s.toString());
        // Reads back the keyword that was just set from s, so a cleared field takes the else
        // branch.
        if (!StringUtils.isEmpty(SchoolSearchFragment.getKeyword(this.fragment))) {
           fragment. nearbyTop.setVisibility(View.GONE);
            fragment.hideNoContentView();
            // Every non-empty change sends a new query with the full text; typing "ab" queries "a"
            // and then "ab".
            fragment.mPresenter.loadOnlySchoolList(s.toString());
        } else {
            fragment.nearbyTop.setVisibility(View.VISIBLE);
            // Reuses the fragment's stored school list, so no request is made when the field is
            // emptied.
            fragment.showNearbySchools(SchoolSearchFragment.getSchoolList(fragment));
        }
    }
}

/*
 * Drives the school search of SchoolCampusSearchFragment from its search box. Only
 * afterTextChanged acts: it stores the new text in the fragment, then either hides the nearby
 * header and the no-content view and asks the presenter for schools by keyword, open status and
 * province, or on empty text shows the header again and refills the list from the fragment's
 * stored schools.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment;

/**
 * Typed text searches schools by keyword; empty text restores the nearby header and list.
 */
public class CampusSearchTextWatcher implements TextWatcher {
    public final SchoolCampusSearchFragment fragment;

    public CampusSearchTextWatcher(SchoolCampusSearchFragment fragment) {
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
        // The branch tests the value setKeyword returns, not the raw text.
        String keyword = SchoolCampusSearchFragment.setKeyword(fragment, s.toString());
        // Typing one letter starts a search; clearing the box restores the stored list without a
        // request.
        if (!StringUtils.isEmpty(keyword)) {
            fragment.nearbyTop.setVisibility(View.GONE);
            SchoolCampusSearchFragment.hideNoContent(fragment);
            fragment.mPresenter.loadSchools(keyword, SchoolCampusSearchFragment.getOpenStatus(fragment), SchoolCampusSearchFragment.getProvinceId(fragment));
        } else {
            fragment.nearbyTop.setVisibility(View.VISIBLE);
            fragment.updateSchools(SchoolCampusSearchFragment.getSchoolList(fragment));
        }
    }
}

package unnamed;

import androidx.arch.core.util.Function;

import com.quasanix.md51schoollife.bean.SchoolMajorBean;

/**
 * Whether a category is the one chosen in the major search.
 */
public final class CategoryItemCallback implements Function<SchoolMajorBean, Boolean> {

    public final MajorSearchFragment fragment;

    public CategoryItemCallback(MajorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean apply(SchoolMajorBean item) {
        return item == fragment.selectedSchoolMajor;
    }
}

/*
 * Per-item click listener built by FacultyMajorAdapter. It keeps the adapter, which provides the
 * context, and the bound major, whose id goes to MajorDetailsActivity.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.FacultyMajorBean;
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;

/**
 * Opens the detail page of the tapped major.
 */
public final class FacultyMajorClickListener implements View.OnClickListener {
    public final FacultyMajorAdapter adapter;
    public final FacultyMajorBean major;

    public FacultyMajorClickListener(FacultyMajorAdapter adapter, FacultyMajorBean major) {
        this.adapter = adapter;
        this.major = major;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the adapter's static accessor at click time.
        MajorDetailsActivity.Companion.start(FacultyMajorAdapter.getContext(adapter), major.getId());
    }
}

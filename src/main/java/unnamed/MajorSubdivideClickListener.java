/*
 * Each click builds a fresh AlertDataDialog for the major-subdivide screen and shows it at once;
 * no dialog is kept between clicks.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;

public final class MajorSubdivideClickListener implements View.OnClickListener {

    public final MajorSubdivideActivity activity;

    public MajorSubdivideClickListener(MajorSubdivideActivity majorSubdivideActivity) {
        activity = majorSubdivideActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDataDialog.Builder builder = new AlertDataDialog.Builder(activity);
        builder.build().show();
    }
}

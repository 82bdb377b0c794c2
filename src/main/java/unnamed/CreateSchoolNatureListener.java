/*
 * Handles a choice in the nature-type popup. It shows the chosen name in the creation screen's
 * nature text view, stores the chosen code on the activity, and then closes the popup.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.work.R;
import com.quasanix.work.school.create.CreateSchoolActivity;

import org.jetbrains.annotations.Nullable;

public final class CreateSchoolNatureListener implements NatureTypePopupView.OnNatureTypeSelectListener {
    public final CreateSchoolActivity activity;

    public CreateSchoolNatureListener(CreateSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(@Nullable String code, @Nullable String name) {
        TextView textView = (TextView) this.activity.findViewById(R.id.tvNature);
        textView.setText(name);
        // String.valueOf turns a null code into the text "null" rather than passing null on to the
        // activity.
        this.activity.setSchoolNature(String.valueOf(code));
        BottomPopupView popup = this.activity.getNaturePopup();
        popup.dismiss();
    }
}

/*
 * Opens UniversityMainPageActivity from the popup's context, with the popup's selected id as the
 * schoolId extra, then calls the popup's select callback if one is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;

/**
 * Opens the home page of the school shown in the popup, then reports the selection.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final CollegePopupWindow popup;

    public DetailClickListener(CollegePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(CollegePopupWindow.contextOf(popup), UniversityMainPageActivity.class);
        // The id is read when the click happens, so it follows the popup's current selection.
        intent.putExtra("schoolId", CollegePopupWindow.selectedIdOf(popup));
        CollegePopupWindow.contextOf(popup).startActivity(intent);
        CollegePopupWindow.SelectCallback callback = CollegePopupWindow.callbackOf(popup);
        // The callback is optional; with none set, the page still opens.
        if (callback != null) {
            callback.onSelected();
        }
    }
}

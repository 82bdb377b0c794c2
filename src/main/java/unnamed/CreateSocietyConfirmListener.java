/*
 * Dialog click handler that sends the society-creation map given at construction to the activity
 * presenter's createSociety2. The which argument is ignored, so every button it is attached to
 * triggers the same submission.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

import java.util.Map;

public class CreateSocietyConfirmListener implements DialogInterface.OnClickListener {
    public final CreateSocietyActivity activity;
    public final Map map;

    public CreateSocietyConfirmListener(CreateSocietyActivity activity, Map map) {

        this.activity = activity;
        this.map = map;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
     activity.mPresenter.createSociety2(map);
    }
}

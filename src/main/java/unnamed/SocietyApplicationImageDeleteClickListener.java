/*
 * Handles a delete tap on a picked image of the society application form by removing the entry at
 * that position and redrawing the picture list.
 */
package unnamed;

import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationImageDeleteClickListener implements PositionClickListener{
    public final SocietyApplicationActivity activity;

    public SocietyApplicationImageDeleteClickListener(SocietyApplicationActivity activity){
        this.activity = activity;
    }
    /**
     * Both lists are removed at the same index, so their entries must stay in step one to one.
     */
    @Override
    public void onClick(int postion) {
        SocietyApplicationActivity.getImagePaths(activity).remove(postion);
        SocietyApplicationActivity.getSelectedImages(activity).remove(postion);
        SocietyApplicationActivity.getPicsAdapter(activity).notifyDataSetChanged();
    }
}

/*
 * Debounced ButterKnife click for the photo wall page: a tap calls the activity's onViewClicked,
 * which takes no view, and DebouncingOnClickListener drops repeat taps that come in quick
 * succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity_ViewBinding;

public class SetWallClickListener extends DebouncingOnClickListener {
    public final SocietyPhotoWallActivity_ViewBinding binding;
    public final SocietyPhotoWallActivity activity;

    public SetWallClickListener(SocietyPhotoWallActivity_ViewBinding binding,SocietyPhotoWallActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the activity is called; the view argument is not passed on.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}

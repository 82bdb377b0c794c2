package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity_ViewBinding;

/**
 * Butter Knife debounced click on the tvSetWall view of SocietyPhotoWallActivity.
 */
public class SetWallClickListener extends DebouncingOnClickListener {
    public final SocietyPhotoWallActivity_ViewBinding binding;
    public final SocietyPhotoWallActivity target;

    public SetWallClickListener(SocietyPhotoWallActivity_ViewBinding binding, SocietyPhotoWallActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}

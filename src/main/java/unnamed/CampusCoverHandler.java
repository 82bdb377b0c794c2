/*
 * Loads the campus logo into the cover image view when a message with what equal to 1 arrives,
 * center-cropped and with corners rounded by 5 dp converted to pixels. The activity is given at
 * construction and supplies the context, the logo URL and the target view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.school.campus.AddOrModifyCampusActivity;

import org.jetbrains.annotations.NotNull;

public final class CampusCoverHandler extends Handler {
    public final AddOrModifyCampusActivity activity;

    @Override
    public void handleMessage(@NotNull Message message) {
        // Messages with any other code are ignored.
        if (message.what == 1) {
            Glide.with(AddOrModifyCampusActivity.activityOf(this.activity)).load(AddOrModifyCampusActivity.logoUrlOf(this.activity)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(AddOrModifyCampusActivity.activityOf(this.activity), 5.0f)))).into((ImageView) this.activity.findViewById(R.id.ivCampusCover));
        }
    }

    public CampusCoverHandler(AddOrModifyCampusActivity addOrModifyCampusActivity) {
        this.activity = addOrModifyCampusActivity;
    }
}

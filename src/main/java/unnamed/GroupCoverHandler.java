/*
 * Main-thread-style handler for the group edit screen that, on message code 1, loads the group
 * logo with Glide into the cover view; every other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.work.R;
import com.quasanix.work.school.group.GroupType;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GroupCoverHandler extends Handler
{
    public final SchoolGroupEditActivity activity;

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * creates it.
     */
    public GroupCoverHandler(SchoolGroupEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NotNull Message msg)
    {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (msg.what == 1)
        {
            // The placeholder shows while the logo loads, and dontAnimate skips Glide's fade-in.
            Object result = (new RequestOptions()).placeholder(R.drawable.img_placeholder).dontAnimate();
            Intrinsics.checkExpressionValueIsNotNull(result, "RequestOptions().placeho…laceholder).dontAnimate()");
            // GAME groups load into the circular cover view; every other group type loads into the
            // rectangular iv_cover.
            Glide.with(SchoolGroupEditActivity.getHostActivity(activity)).load(SchoolGroupEditActivity.getLogoUrl(activity)).apply((RequestOptions) result).into((SchoolGroupEditActivity.getGroupType(activity) == GroupType.GAME) ?
                    (CircleImageView) activity.findViewById(R.id.iv_cover_circle) :
                    (ImageView) activity.findViewById(R.id.iv_cover));
        }
    }
}

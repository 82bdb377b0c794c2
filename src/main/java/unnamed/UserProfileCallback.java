/*
 * Fills CampusChatAdapter's user profile map from an IM profile query and redraws the adapter once
 * when profiles arrive. Errors are ignored apart from a non-null check on the message.
 */
package unnamed;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户信息回调
 * */
public final class UserProfileCallback implements TIMValueCallBack<List<? extends TIMUserProfile>> {

    public final CampusChatAdapter adapter;


    @Override
    public void onSuccess(@Nullable List<? extends TIMUserProfile> profiles) {
        // A null or empty list changes nothing and skips the redraw.
        if (profiles != null) {
            if (!profiles.isEmpty()) {
                for (TIMUserProfile userProfile : profiles) {

                    Map userProfileMap = CampusChatAdapter.getUserProfileMap(this.adapter);
                    String identifier = userProfile.getIdentifier();
                    Intrinsics.checkExpressionValueIsNotNull((Object)identifier, "userProfile.identifier");
                    // Profiles are keyed by identifier, so a repeated identifier overwrites the
                    // earlier entry; a null identifier throws before anything is stored for it.
                    userProfileMap.put(identifier, userProfile);

                }
                // One full refresh runs after the loop rather than one per profile.
                this.adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onError(int code, @NotNull String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    public UserProfileCallback(CampusChatAdapter adapter) {
          this.adapter = adapter;
    }
}

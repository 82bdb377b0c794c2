/*
 * List adapter for university search results. It binds each item's logo, school name and a
 * slash-joined description built from type, province, kind and tags. The showAddButton flag
 * decides whether the add frame is visible. Clicks on that frame are registered as child clicks
 * for the host's child-click listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversitySearchBean;

import org.jetbrains.annotations.NotNull;

public final class UniversitySearchAdapter extends BaseQuickAdapter<UniversitySearchBean, BaseViewHolder> {
    /**
     * Public and not final, so it can be changed after construction. A change affects only rows
     * bound from then on.
     */
    public boolean showAddButton;

    public UniversitySearchAdapter(boolean showAddButton) {
        super(R.layout.item_search_univesity);
        this.showAddButton = showAddButton;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull UniversitySearchBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ImageView logoView = (ImageView) helper.getView(R.id.iv_logo);
        Glide.with(this.mContext).load(item.getLogo()).into(logoView);
        helper.setText(R.id.tv_name, item.getSchoolName());
        helper.setText(R.id.tv_des, buildDescription(item));
        // setGone shows the frame when the flag is true and hides it, taking no space, when the
        // flag is false.
        helper.setGone(R.id.frame_add, this.showAddButton);
        // Registering the frame here routes its taps to the adapter's child-click listener with
        // the row position.
        helper.addOnClickListener(R.id.frame_add);
    }

    /**
     * Each non-null field is added with a leading slash, and the first slash is then removed.
     * Example: type "A", province null, kind "B", tags "C" gives "/A/B/C" and then "A/B/C". If all
     * four fields are null, the result is an empty string.
     */
    public final String buildDescription(UniversitySearchBean bean) {
        StringBuilder sb = new StringBuilder();
        String type = bean.getType();
        if (type != null) {
            sb.append("/");
            sb.append(type);
        }
        String provinceName = bean.getProvinceName();
        if (provinceName != null) {
            sb.append("/");
            sb.append(provinceName);
        }
        String kind = bean.getKind();
        if (kind != null) {
            sb.append("/");
            sb.append(kind);
        }
        String tags = bean.getTags();
        if (tags != null) {
            sb.append("/");
            sb.append(tags);
        }
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) sb2, "sb.toString()");
        // With ignoreCase false, this removes only the first slash, which is the leading one. An
        // empty builder is returned unchanged.
        return StringsKt.replaceFirst(sb2, "/", "", false);
    }
}

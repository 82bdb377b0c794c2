/*
 * Binds each direction group to a list row. The school logo is loaded with Glide, the school name
 * is shown, and an instruction line is built from the type followed by the province, kind and tags
 * parts, each joined with a slash.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.DirectionGroupBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorDirectionAdapter extends BaseQuickAdapter<DirectionGroupBean, BaseViewHolder> {

    @NotNull
    public Context context;

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull DirectionGroupBean data) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            Intrinsics.checkParameterIsNotNull(data, "data");
            // A default user icon shows while the logo loads or if none arrives, and dontAnimate
            // stops the fade as rows are recycled.
            Glide.with(this.mContext).load(data.getLogo()).apply((new RequestOptions()).placeholder(R.drawable.icon_default_user).dontAnimate()).into((ImageView)helper.getView(R.id.ivUniversityIcon));
            helper.setText(R.id.tvUniversityName, data.getSchoolName());
            int instructViewId = R.id.tvUniversityInstruct;
            String type = data.getType();
            // The getter name is used as the bean spells it.
            CharSequence provinceName = data.getProviceName();
            // builds "/province/kind/tags", stopping at the first empty part
            String suffix = "";
            if (provinceName != null && provinceName.length() != 0) {
                    // Each level prepends its own "/part" to whatever suffix the deeper levels
                    // built, so the text is assembled from the inside out.
                    StringBuilder builder = (new StringBuilder()).append("/").append(data.getProviceName());
                    CharSequence kind = data.getKind();
                    if (kind != null && kind.length() != 0) {
                            StringBuilder kindBuilder = (new StringBuilder()).append("/").append(data.getKind());
                            CharSequence tags = data.getTags();
                            if (tags != null && tags.length() != 0) {
                                    suffix = "/" + data.getTags();
                            }

                            // With kind "K" and tags "T", suffix is "/T" here and becomes "/K/T".
                            // With empty tags it is just "/K".
                            suffix = kindBuilder.append(suffix).toString();
                    }

                    // With province "P", kind "K" and empty tags, the final suffix is "/P/K". With
                    // an empty province, suffix stays "".
                    suffix = builder.append(suffix).toString();
            }

            // String concatenation prints a null type as the text "null". With type "A" and the
            // suffix above, the row reads "A/P/K".
            helper.setText(instructViewId, type + suffix);
    }

    public MajorDirectionAdapter(@NotNull Context context) {
            super(R.layout.item_major_direction_all_layout);
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
    }
}

/*
 * Builds each tag in a flow layout as a small text chip. Each chip is a TextView with wrap-content
 * size, 4dp horizontal padding, 10-unit text in a fixed parsed colour and a stroked background
 * drawable. The tag list is passed to the base adapter and also kept in a public field.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.md51schoollife.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowTagAdapter extends TagAdapter<String> {
    @NotNull
    public List<String> tags;

    @Override
    @NotNull
    public View getView(@Nullable FlowLayout parent, int position, @Nullable String t) {
        // If parent is null, the TextView is given a null context, and dp2px below is also called
        // with null.
        TextView textView = new TextView(parent != null ? parent.getContext() : null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        textView.setPadding(ScreenUtils.dp2px(parent != null ? parent.getContext() : null, 4.0F), 0, ScreenUtils.dp2px(parent != null ? parent.getContext() : null, 4.0F), 0);
        textView.setTextColor(Color.parseColor("#FEBD02"));
        textView.setText((CharSequence)t);
        // The float overload of setTextSize uses scaled pixels (sp), so 10 follows the user's font
        // scale.
        textView.setTextSize(10.0F);
        textView.setBackgroundResource(R.drawable.shape_febd02_stroke_radius2);
        return (View)textView;
    }

    public FlowTagAdapter(@NotNull List<String> tags) {
        super(tags);
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        this.tags = tags;
    }

}

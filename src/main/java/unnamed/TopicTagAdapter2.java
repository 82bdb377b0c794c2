/*
 * Builds one tag view per topic for a flow layout in the topic search fragment. Each call inflates
 * a new tag layout with the fragment's activity, sets the text to "#" plus the topic name and adds
 * a 10 dp right margin. It also hides the close icon. No view is reused between calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicTagAdapter2 extends TagAdapter<TopicBean> {
    public final TopicSearchFragment host;

    public TopicTagAdapter2(TopicSearchFragment fragment, List<TopicBean> list) {
        super(list);
        this.host = fragment;
    }

    @Override
    @NotNull
    public View getView(@Nullable FlowLayout parent, int position, @Nullable TopicBean t) {
        // The fragment's activity is the context for this inflation and for the dp conversion
        // below.
        View view = View.inflate(TopicSearchFragment.activityOf(this.host), R.layout.view_topic_tag, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(activity, R\u2026out.view_topic_tag, null)");
        // The ids come from the R classes of other modules. If view_topic_tag has no view with one
        // of them, the null check after it throws.
        View llContent = view.findViewById(com.quasanix.chat.R.id.ll_content);
        Intrinsics.checkExpressionValueIsNotNull(llContent, "view.findViewById(R.id.ll_content)");
        LinearLayout llContentView = (LinearLayout) llContent;
        View tvContent = view.findViewById(com.lzy.imagepicker.R.id.tv_content);
        Intrinsics.checkExpressionValueIsNotNull(tvContent, "view.findViewById(R.id.tv_content)");
        TextView textView = (TextView) tvContent;
        View ivCloseTopic = view.findViewById(R.id.iv_close_topic);
        Intrinsics.checkExpressionValueIsNotNull(ivCloseTopic, "view.findViewById(R.id.iv_close_topic)");
        ImageView ivClose = (ImageView) ivCloseTopic;
        StringBuilder append = new StringBuilder().append("#");
        // A null topic gives the text "#null", because StringBuilder appends null as that word.
        textView.setText(append.append(t != null ? t.getName() : null).toString());
        // -2 is WRAP_CONTENT for both sizes, so each tag fits its own text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // The 10 dp, converted to pixels, separates each tag from the next one in the flow.
        params.rightMargin = ScreenUtils.dp2px(TopicSearchFragment.activityOf(this.host), 10.0f);
        view.setLayoutParams(params);
        // GONE, so the close icon takes up no space.
        ivClose.setVisibility(View.GONE);
        return view;
    }
}

/*
 * Builds one chip view per selected topic for a FlowLayout, inflating a fresh view on each call
 * with the picker fragment's activity as its context. The close icon gets a
 * TopicRemoveClickListener that receives this adapter and the topic itself, not its position.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.List;

/**
 * The chosen topics as "#name" chips; each close icon takes its topic out of the selection.
 */
public final class TopicTagAdapter extends TagAdapter<TopicBean> {
    public final TopicSearchFragment picker;

    public TopicTagAdapter(TopicSearchFragment picker, List<TopicBean> list) {
        super(list);
        this.picker = picker;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicBean t) {
        View view = View.inflate(picker.getActivity(), R.layout.view_topic_tag, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("#" + t.getName());
        view.findViewById(R.id.iv_close_topic).setOnClickListener(new TopicRemoveClickListener(this, t));
        // -2 is wrap content in both directions. The 10dp right margin is converted to pixels and
        // spaces the chips apart within a row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.rightMargin = ScreenUtils.dp2px(picker.getActivity(), 10.0f);
        view.setLayoutParams(params);
        return view;
    }
}

/*
 * Removes one topic from TopicSearchFragment's selection when its tag is clicked. It clears the
 * select flag on every topic in the full list with the same id, then removes the topic from the
 * selected list, refreshes the selected-tag adapter and notifies the fragment last, so the
 * fragment sees the final state.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.TopicBean;
import kotlin.jvm.internal.Intrinsics;

public final class TopicRemoveClickListener implements View.OnClickListener {
    public final TopicTagAdapter adapter;
    public  final TopicBean topic;


    @Override
    public final void onClick(View view) {
        // The size is read once; the loop never changes the list's length, so the bound stays
        // valid.
        int sizeCount = TopicSearchFragment.getAllTopics(adapter.picker).size();

        for(int i = 0; i < sizeCount; ++i) {
            // Intrinsics.areEqual accepts null ids; matching goes by id, so every copy with an
            // equal id is deselected.
            if (Intrinsics.areEqual(TopicSearchFragment.getAllTopics(adapter.picker).get(i).getId(), topic.getId())) {
                TopicSearchFragment.getAllTopics(adapter.picker).get(i).setSelect(false);
            }
        }

        // List.remove drops only the first element equal to topic.
        adapter.picker.getSelectedTopics().remove(topic);
        TopicSearchFragment.getSelectedTagAdapter(adapter.picker).notifyDataChanged();
        TopicSearchFragment.onSelectedTopicsChanged(adapter.picker);
    }

    public TopicRemoveClickListener(TopicTagAdapter adapter, TopicBean topic) {
        this.adapter = adapter;
        this.topic = topic;
    }
}

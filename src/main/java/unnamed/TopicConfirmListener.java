/*
 * Confirm-button handler for topic search. It returns the search fragment's selected topics as a
 * parcelable list under "topics" with RESULT_OK, then finishes the activity so the caller receives
 * them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;

public final class TopicConfirmListener implements View.OnClickListener {
    public TopicConfirmListener(TopicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(
                "topics",
                TopicSearchActivity.peekSearchFragment(activity).getSelectedTopics()
        );
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    public final TopicSearchActivity activity;

}

/*
 * Clears the stored search history for the fragment's search type and then hides the history tag
 * layout.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.R;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryClearListener implements View.OnClickListener {
    public final SearchHistoryFragment searchFragment;

    public SearchHistoryClearListener(SearchHistoryFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View it) {
        // Maps the search type to its storage key. request_search_school and search_school share
        // search_school, and request_search_major and search_major share search_major. Any other
        // type is its own key.
        SpUtils.remove(
                SearchHistoryFragment.getHostActivity(this.searchFragment),
                Intrinsics.areEqual("request_search_school", this.searchFragment.getSearchType()) ||
                Intrinsics.areEqual("search_school", this.searchFragment.getSearchType())
                        ? "search_school"
                        : Intrinsics.areEqual("request_search_major", this.searchFragment.getSearchType()) ||
                          Intrinsics.areEqual("search_major", this.searchFragment.getSearchType())
                        ? "search_major"
                        : this.searchFragment.getSearchType());
        TagFlowLayout tag_history = (TagFlowLayout) this.searchFragment.findViewById(R.id.tag_history);
        // Throws if the tag layout is missing from the fragment's view, so the hide step never
        // silently does nothing.
        Intrinsics.checkExpressionValueIsNotNull(tag_history, "tag_history");
        tag_history.setVisibility(View.GONE);
    }

}

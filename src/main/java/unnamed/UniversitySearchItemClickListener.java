/*
 * Opens the university search results screen for a tapped search-history entry. The school name is
 * read from the fragment's history adapter at the tapped position and sent as "key", along with
 * the fragment's search type as "searchType". The intent targets the host activity returned by
 * SearchHistoryFragment.getHostActivity and is started from the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.aspiration.modules.search.activity.UniversitySearchResultActivity;

public final class UniversitySearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchHistoryFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String schoolName = ((UniversitySearchBean) this.fragment.getHistoryCollegeAdapter().getData().get(position)).getSchoolName();
        SearchHistoryFragment host = this.fragment;
        Intent intent = new Intent(SearchHistoryFragment.getHostActivity(host), UniversitySearchResultActivity.class);
        intent.putExtra("searchType", this.fragment.getSearchType());
        intent.putExtra("key", schoolName);
        host.startActivity(intent);
    }

    public UniversitySearchItemClickListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * When a row in SearchHistoryFragment's major list is tapped, opens UniversitySearchResultActivity
 * with the tapped major's name as "key" and the fragment's current search type as "searchType".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.aspiration.modules.search.activity.UniversitySearchResultActivity;

public final class UniversityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final SearchHistoryFragment fragment;

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The position indexes the fragment's major adapter, not the adapter argument, and the cast
      // requires MajorDtlBean items.
      String name = ((MajorDtlBean)this.fragment.getMajorAdapter().getData().get(position)).getName();
      SearchHistoryFragment fragment = this.fragment;
      // The intent is built with the fragment's host activity as its context, while the launch
      // goes through the fragment.
      Intent intent = new Intent(SearchHistoryFragment.getHostActivity(fragment), UniversitySearchResultActivity.class);
      intent.putExtra("searchType", this.fragment.getSearchType());
      intent.putExtra("key", name);
      fragment.startActivity(intent);
   }

   public UniversityItemClickListener(SearchHistoryFragment fragment) {
      this.fragment = fragment;
   }
}

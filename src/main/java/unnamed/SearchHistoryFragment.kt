/*
 * Shows a university or major search screen's history tags and, unless opened from home, a hot
 * list loaded by the presenter. initUI reads the arguments, builds the list and tag flow,
 * registers with EventBus and wires the delete and question buttons. Presenter results come back
 * through setMajorData or setCollegeData. History is read from SpUtils under a key derived from
 * searchType, capped at 20, and reloaded on each RefreshUniversitySearchHistory event. A tapped
 * tag either relaunches the search activity with that key or opens the results screen directly.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.MajorDtlBean
import com.quasanix.aspiration.bean.UniversitySearchBean
import com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity
import com.quasanix.aspiration.modules.search.activity.UniversitySearchResultActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.event.RefreshUniversitySearchHistory
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchHistoryFragment : BaseMVPCompatFragment<ManagePresenter>(), TagFlowLayout.OnTagClickListener {
    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun getHostActivity(fragment: SearchHistoryFragment): Activity = fragment.activity

        /**
         * The keys "searchType" and the lowercase "fromhome" must match the ones initUI reads.
         */
        fun newInstance(searchType: String, fromHome: Boolean): SearchHistoryFragment {
            val fragment = SearchHistoryFragment()
            val args = Bundle()
            args.putString("searchType", searchType)
            args.putBoolean("fromhome", fromHome)
            fragment.arguments = args
            return fragment
        }
    }

    // View lookup in this fragment's view, for this class and the listeners in unnamed.
    fun <T : View> findViewById(id: Int): T = view!!.findViewById(id)

    /**
     * Assigned in initUI, so reading it any earlier throws.
     */
    lateinit var searchType: String
    private var fromHome = false
    /**
     * Set only on the major branch of setupSearchAdapter, so setMajorData must not run unless that
     * branch has run; historyCollegeAdapter has the same rule for the other branch.
     */
    lateinit var majorAdapter: SchoolSearchHistoryAdapter

    lateinit var historyCollegeAdapter: UniversitySearchHistoryAdapter

    fun setupSearchAdapter() {
        val tvHot = findViewById<View>(R.id.layout_hot) as LinearLayout
        tvHot.visibility = View.VISIBLE
        // Both major types take this branch; every other searchType, including the default
        // "search_school", falls through to the college adapter.
        if ("search_major" == searchType || "request_search_major" == searchType) {
            mPresenter.loadSummary()
            majorAdapter = SchoolSearchHistoryAdapter()
            (findViewById<View>(R.id.recycler_history) as RecyclerView).setAdapter(majorAdapter)
            majorAdapter.setOnItemClickListener(UniversityItemClickListener(this))
            return
        }
        mPresenter.loadDetails()
        historyCollegeAdapter = UniversitySearchHistoryAdapter()
        (findViewById<View>(R.id.recycler_history) as RecyclerView).setAdapter(historyCollegeAdapter)
        historyCollegeAdapter.setOnItemClickListener(UniversitySearchItemClickListener(this))
    }

    fun refreshHistoryTags() {
        (findViewById<View>(R.id.tag_history) as TagFlowLayout).visibility = View.VISIBLE
        var historyType: String?
        historyType = when (searchType) {
            "request_search_school" -> {
                "search_school"
            }
            "request_search_major" -> {
                "search_major"
            }
            else -> {
                searchType
            }
        }
        val searchHistoryList =
            limitHistory(SpUtils.getDataList(historyType, String::class.java) as MutableList<String>)
        (findViewById<View>(R.id.tag_history) as TagFlowLayout).setAdapter(
            SearchHistoryTagAdapter(
                searchHistoryList
            )
        )
    }

    /**
     * Copies only the first 20 entries in order, e.g. 25 stored entries give indices 0–19. An
     * empty list gives a new empty list.
     */
    fun limitHistory(searchHistoryList: List<String>): List<String> {
        val result: MutableList<String> =
            ArrayList()
        for (i in searchHistoryList.indices) {
            if (i < 20) {
                result.add(searchHistoryList[i])
            }
        }
        return result
    }

    fun setMajorData(t: List<MajorDtlBean>) {
        majorAdapter.setNewData(t)
    }

    fun setCollegeData(t: List<UniversitySearchBean>) {
        historyCollegeAdapter.setNewData(t)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_university_search_history
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Missing arguments fall back to "search_school" and not-from-home.
        searchType = arguments!!.getString("searchType", "search_school")
        fromHome = arguments!!.getBoolean("fromhome", false)
        // From home, setupSearchAdapter is skipped, so no presenter load happens and neither
        // adapter is initialised.
        if (fromHome) {
            (findViewById<View>(R.id.layout_hot) as LinearLayout).visibility = View.GONE
            setupTagFlow()
        } else {
            //待查找的数据列表
            setupSearchAdapter()
            setupTagFlow()
        }
        // Guards against registering twice if initUI runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<View>(R.id.iv_delete).setOnClickListener(SearchHistoryClearListener(this))
        findViewById<View>(R.id.tv_question).setOnClickListener(SearchQuestionClickListener(this))
    }

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        val tagFlow: TagFlowLayout = findViewById<View>(R.id.tag_history) as TagFlowLayout
        // The text comes from the tag adapter at the tapped position, so it matches the capped
        // list set in refreshHistoryTags.
        val selected = tagFlow.adapter.getItem(position) as String
        if (fromHome) {
            UniversitySearchActivity.Companion.launchWithKey(activity, searchType, selected)
        } else {
            val intent = Intent(activity, UniversitySearchResultActivity::class.java)
            intent.putExtra("searchType", searchType)
            intent.putExtra("key", selected)
            startActivity(intent)
        }
        // Returning false reports the click as not consumed to TagFlowLayout.
        return false
    }

    /**
     * Re-reads the stored history whenever another screen posts this event, e.g. after a new
     * search is saved or the history is cleared.
     */
    @Subscribe
    fun refreshSearchHistory(event: RefreshUniversitySearchHistory) {
        refreshHistoryTags()
    }

    override fun initPresenter(): ManagePresenter {
        return ManagePresenter()
    }

    /**
     * Margins are set before the adapter is attached, and the click listener is attached last.
     */
    fun setupTagFlow() {
        (findViewById<View>(R.id.tag_history) as TagFlowLayout).setMargins(12, 0, 12, 0)
        refreshHistoryTags()
        (findViewById<View>(R.id.tag_history) as TagFlowLayout).setOnTagClickListener(this)
    }
}

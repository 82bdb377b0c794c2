/*
 * Drives a topic search screen. Data setup fills three tag flows (selected, hot, search results)
 * from the arguments and presenter callbacks, wires the listeners, raises the soft keyboard and
 * starts watching the activity's content layout. Typing swaps the hot flow for search results and
 * asks the presenter to search on each change, while clearing swaps back. In type 12, a clicked
 * topic is marked selected, posted on the EventBus and added to the selected flow, whose child
 * count drives the activity's done button. In any other type, a click opens the topic's detail
 * screen. The companion exposes fields and methods to outside listeners and adapters.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText.OnClearTextInterface
import com.quasanix.common.widget.flowlayout.TagAdapter
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.event.TopicChangeEvent
import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity

import kotlinx.android.synthetic.main.fragment_topic_search.*

import org.greenrobot.eventbus.EventBus

class TopicSearchFragment : BaseMVPCompatFragment<TopicSearchPresenter>(), TopicSearchView, OnEditorActionListener, OnClearTextInterface, TextWatcher {

    /**
     * Backing list of hotAdapter; showTopics refills it in place so the adapter keeps the same
     * list reference.
     */
    lateinit var hotTopic: ArrayList<TopicBean>
    lateinit var hotAdapter: TagAdapter<TopicBean>
    lateinit var selectAdapter: TagAdapter<TopicBean>
    lateinit var searchAdapter: TagAdapter<TopicBean>
    /**
     * Backing list of searchAdapter, replaced in place by showTopicGroup.
     */
    lateinit var searchTopics: ArrayList<TopicBean>
    var contentView: View? = null
    /**
     * Written and read through the companion's setKeyboardHeight and keyboardHeightOf; this
     * class's own methods never read it.
     */
    var keyboardHeight: Int = 0
    /**
     * Topics already chosen, seeded from the "topics" argument; it backs selectAdapter, and
     * showTopics uses it to pre-mark matching hot topics.
     */
    private val selectedTopics = ArrayList<TopicBean>()
    /**
     * 12 is selection mode; any other value makes a topic click open its detail page.
     */
    var topicType = 13
    val historyKey = "search_history_topic"

    override fun initPresenter(): TopicSearchPresenter {
        return TopicSearchPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_search
    }

    override fun initUI(rootView: View?, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        super.initData()
        // Missing arguments or a missing key fall back to 13, so the screen runs in plain search
        // mode.
        topicType = arguments?.getInt("type", 13) ?: 13

        arguments?.getParcelableArrayList<TopicBean>("topics")?.let {
            selectedTopics.addAll(it)
        }

        selectAdapter = TopicTagAdapter(this@TopicSearchFragment, selectedTopics)
        tfSelectTopic.adapter = selectAdapter

        hotTopic = ArrayList()
        mPresenter.loadHotTopics()
        hotAdapter = TopicTagAdapter2(this, hotTopic)
        flHotTopic.adapter = hotAdapter
        flHotTopic.setOnTagClickListener(HotTopicTagClickListener(this))
        searchTopics = ArrayList()
        searchAdapter = TopicTagAdapter3(requireActivity(), searchTopics)
        flSearchTopic.adapter = searchAdapter
        flSearchTopic.setOnTagClickListener(TopicTagClickListener(this))
        //弹出输入框 显示软件盘
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et_content, InputMethodManager.SHOW_FORCED)
        // Sets contentView, which getVisibleHeight later measures, and attaches the global layout
        // listener to it.
        observeContentLayout()

        // 12: 选择话题模式, 其余: 普通搜索
        et_topic_search.hint = getString(if (topicType == 12) R.string.topic_search_choice_hint else R.string.topic_search_hint)
        et_topic_search.setOnEditorActionListener(this)
        et_topic_search.setOnClearTextListener(this)
        et_topic_search.addTextChangedListener(this)
    }

    /**
     * Runs after every edit, and each non-blank change sends a new search whose results arrive
     * through showTopicGroup. Blank or whitespace-only input restores the hot topics instead.
     */
    override fun afterTextChanged(s: Editable?) {
        val key = et_topic_search?.text.toString().trim()
        if (TextUtils.isEmpty(key)) {
            flHotTopic.visibility = View.VISIBLE
            flSearchTopic.visibility = View.GONE
        } else {
            mPresenter.searchTopics(key)
            flHotTopic.visibility = View.GONE
            flSearchTopic.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Presenter callback for hot topics: replaces the list contents, then flags each hot topic
     * whose id matches a selected one, e.g. selected id 5 marks hot topic 5 as chosen. A null list
     * just empties the flow; the flow is made visible only when non-empty and is never hidden
     * here.
     */
    override fun showTopics(topics: ArrayList<TopicBean>?) {
        hotTopic.clear()
        topics?.let {
            hotTopic.addAll(it)
        }
        for (bean in selectedTopics) {
            for (hotBean in hotTopic) {
                if (bean.id == hotBean.id) {
                    hotBean.isSelect = true
                }
            }
        }
        hotAdapter.notifyDataChanged()
        if (hotTopic.size > 0) {
            flHotTopic.visibility = View.VISIBLE
        }
    }

    /**
     * The keyword is not used; the list simply replaces the previous results.
     */
    override fun showTopicGroup(keyword: String, list: List<TopicBean>) {
        searchTopics.clear()
        searchTopics.addAll(list)
        searchAdapter.notifyDataChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The clear button resets to the hot-topic view without sending a search.
     */
    override fun onClearTextClick() {
        flHotTopic.visibility = View.VISIBLE
        flSearchTopic.visibility = View.GONE
    }

    /**
     * Unlike afterTextChanged, the keyword here is not trimmed, so spaces alone pass the empty
     * check. Returning true marks the search action as handled, including the empty case with its
     * toast; other actions return false.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = et_topic_search.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToast(R.string.error_search_key_empty)
                return true
            }
            mPresenter.searchTopics(keyword)
            BaseCompatActivity.hideSoftKeyboard(v)
            return true
        }
        return false
    }

    override fun showFailure(e: String?) {
    }

    /**
     * 获取当前区域高度
     *
     * @param isContainKeyboard 是包含键盘在内的高度
     */
    fun getVisibleHeight(isContainKeyboard: Boolean): Int {
        val r = Rect()
        contentView?.getWindowVisibleDisplayFrame(r)
        var top = r.top
        if (isContainKeyboard) {
            //如果是包含键盘的高度，top强制为0
            top = 0
        }
        // Without contentView the Rect stays all zeros and this returns 0; e.g. a visible frame
        // with top 72 and bottom 1200 gives 1128, or 1200 when the keyboard flag forces top to 0.
        return r.bottom - top
    }

    /**
     * The selected flow's child views stand for the selection. The cast requires the host activity
     * to be TopicSearchActivity.
     */
    fun updateSelectVisibility() {
        if (tfSelectTopic.childCount == 0) {
            tfSelectTopic.visibility = View.GONE
        } else {
            tfSelectTopic.visibility = View.VISIBLE
        }
        //更新完成按钮状态
        (activity as TopicSearchActivity).setDoneSelected(tfSelectTopic.childCount != 0)
    }

    /**
     * Returns the live list itself, so callers' changes affect this fragment's selection.
     */
    fun getSelectedTopics(): ArrayList<TopicBean> {
        return selectedTopics
    }

    fun observeContentLayout() {
        // Takes the first child of the activity's rl_content FrameLayout as the view to measure.
        contentView = (activity.findViewById<View>(R.id.rl_content) as FrameLayout).getChildAt(0)
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(TopicLayoutListener(this))
    }

    /**
     * In selection mode, when the selected flow shows exactly one tag, an unselected topic is
     * refused with a toast. An already selected topic skips the add but still hides the keyboard
     * and refreshes visibility. The hot copy with the same id is flagged too, so both flows agree,
     * and the event is posted before the topic joins selectedTopics.
     */
    fun handleTopicClick(topic: TopicBean, clearSearch: Boolean) {
        if (topicType == 12) {
            if (tfSelectTopic.childCount == 1 && !topic.isSelect) {
                ToastUtils.showToast(R.string.error_topic_at_most_2)
            } else {
                if (!topic.isSelect) {
                    //话题选择
                    for (i in hotTopic.indices) {
                        if (hotTopic[i].id == topic.id) {
                            hotTopic[i].isSelect = true
                        }
                    }
                    topic.isSelect = true
                    EventBus.getDefault().post(TopicChangeEvent(TopicChangeEvent.ADD, topic))
                    selectedTopics.add(topic)
                    selectAdapter.notifyDataChanged()
                    // When clearSearch is set, the query is emptied and the hot flow shown again.
                    if (clearSearch) {
                        flSearchTopic.visibility = View.GONE
                        flHotTopic.visibility = View.VISIBLE
                        et_topic_search.clearText()
                        et_topic_search.clearFocus()
                    }
                }
                BaseCompatActivity.hideSoftKeyboard(et_topic_search)
                updateSelectVisibility()
            }
        } else {
            // Outside selection mode, only the topic id is passed on, and the fragment must be
            // attached to an activity.
            TopicDetailActivity.start(activity!!, topic.id)
        }
    }

    /**
     * Returns null before the fragment's view is created or after it is destroyed.
     */
    fun findView(id: Int): View? = view?.findViewById(id)

    companion object {
        // Accessors through which the Java listeners and adapters reach this fragment.
        @JvmStatic fun activityOf(f: TopicSearchFragment) = f.activity
        @JvmStatic fun contentViewOf(f: TopicSearchFragment) = f.contentView
        @JvmStatic fun keyboardHeightOf(f: TopicSearchFragment) = f.keyboardHeight
        @JvmStatic fun setKeyboardHeight(f: TopicSearchFragment, height: Int) { f.keyboardHeight = height }
        @JvmStatic fun visibleHeightOf(f: TopicSearchFragment, isContainKeyboard: Boolean) = f.getVisibleHeight(isContainKeyboard)
        @JvmStatic fun hotTopicsOf(f: TopicSearchFragment) = f.hotTopic
        // Returns the same hot-topic list as hotTopicsOf.
        @JvmStatic fun getAllTopics(f: TopicSearchFragment) = f.hotTopic
        @JvmStatic fun searchTopicsOf(f: TopicSearchFragment) = f.searchTopics
        @JvmStatic fun getSelectedTagAdapter(f: TopicSearchFragment) = f.selectAdapter
        @JvmStatic fun onSelectedTopicsChanged(f: TopicSearchFragment) = f.updateSelectVisibility()
        @JvmStatic fun handleTopicClickOf(f: TopicSearchFragment, topic: TopicBean, clearSearch: Boolean) = f.handleTopicClick(topic, clearSearch)
    }
}

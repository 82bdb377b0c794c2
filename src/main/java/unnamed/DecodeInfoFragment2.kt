/*
 * Shows a user's decode info in two lists, loaded through UserDecodeInfoPresenter for the id
 * passed as the "user_id" argument: a flexbox of tags and a linear list of the other entries.
 * initData registers with EventBus and reads the id, and initUI builds both lists and requests the
 * data. renderDecodeInfo takes the returned list, turns the "tagVOS" entry into tags and shows the
 * rest. A RefreshUserDataEvent requests the data again, and listener classes reach private state
 * through the companion's static accessors.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.event.RefreshUserDataEvent
import com.quasanix.common.widget.AlertChoiceDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.DecodeInfoBean
import com.quasanix.md51schoollife.bean.TagBean
import kotlinx.android.synthetic.main.fragment_decode.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DecodeInfoFragment2 : BaseMVPCompatFragment<UserDecodeInfoPresenter>() {
    /**
     * This empty list is handed to the tag adapter in initUI; renderDecodeInfo later gives the
     * adapter a new list rather than filling this one.
     */
    private val tags = ArrayList<TagBean>()
    private lateinit var mTagAdapter: TagsAdapter
    private lateinit var mDecodeAdapter: DecodeInfoAdapter

    /**
     * This must be assigned by initData before initUI reads it, or the lateinit access throws.
     */
    private lateinit var mId: String

    /**
     * It is only assigned in showCompleteInfoDialog, so getDecodeDialog throws
     * UninitializedPropertyAccessException before any dialog has been shown.
     */
    private lateinit var mDecodeDialog: AlertChoiceDialog

    companion object {
        // Read by the refresh, unlock and dialog listeners
        @JvmStatic
        fun getUserId(fragment: DecodeInfoFragment2) = fragment.mId

        @JvmStatic
        fun getDecodeAdapter(fragment: DecodeInfoFragment2) = fragment.mDecodeAdapter

        @JvmStatic
        fun getDecodeDialog(fragment: DecodeInfoFragment2) = fragment.mDecodeDialog

        @JvmStatic
        fun getActivity6(fragment: DecodeInfoFragment2) = fragment.activity

        /**
         * Lets listeners open the private completion dialog.
         */
        @JvmStatic
        fun forwardShowCompleteInfoDialog(fragment: DecodeInfoFragment2, completeInfo: String) =
            fragment.showCompleteInfoDialog(completeInfo)

        /**
         * The id is stored under "user_id", the key initData reads back.
         */
        fun newInstance(userId: String): DecodeInfoFragment2 {
            val fragment = DecodeInfoFragment2()
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // The check avoids the EventBus exception for registering the same subscriber twice if
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This needs arguments set as newInstance does, or the !! throws NullPointerException; a
        // missing key gives an empty id.
        mId = arguments!!.getString("user_id", "")
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        //设置标签流式布局
        val manager = FlexboxLayoutManager(activity)
        //方向 主轴为水平方向，起点在左端
        manager.flexDirection = FlexDirection.ROW
        //左对齐
        manager.justifyContent = JustifyContent.FLEX_START
        rvTag.layoutManager = manager
        mTagAdapter = TagsAdapter(activity)
        mTagAdapter.setTagList(tags)
        rvTag.adapter = mTagAdapter
        // The spacing resources come from the chat module's R, not this module's.
        val decorationBuilder = GridItemDecoration.Builder(activity)
        decorationBuilder.setWidthRes(com.quasanix.chat.R.dimen.dp10)
        decorationBuilder.setHeightRes(com.quasanix.chat.R.dimen.dp6)
        decorationBuilder.setIncludeEdge(false)
        val itemDecoration = decorationBuilder.build()
        rvTag.addItemDecoration(itemDecoration)

        //初始化decode info列表
        mDecodeAdapter = DecodeInfoAdapter()
        rvDecode.layoutManager = LinearLayoutManager(activity)
        rvDecode.adapter = mDecodeAdapter
        mDecodeAdapter.setOnItemChildClickListener(UnlockItemChildClickListener(this))

        //为智能刷新控件设置监听事件
        smartRefresh.setOnRefreshListener(PresenterRefreshListener(this))
        // Only pull-to-refresh is enabled, so the list is never paged.
        smartRefresh.setEnableLoadMore(false)

        // This is the first load, made after both lists exist, because the result is rendered into
        // rvTag and rvDecode.
        mPresenter.requestDecodeInfo(mId)
    }

    /**
     * EventBus calls this for each RefreshUserDataEvent between registration in initData and
     * unregistration in onDestroyView.
     */
    @Subscribe
    fun refreshUserData(event: RefreshUserDataEvent) {
        // 刷新用户个人信息
        mPresenter.requestDecodeInfo(mId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_decode
    }

    override fun initPresenter(): UserDecodeInfoPresenter {
        return UserDecodeInfoPresenter()
    }

    /**
     * Each call builds a new dialog and overwrites mDecodeDialog, so getDecodeDialog returns the
     * most recent one.
     */
    private fun showCompleteInfoDialog(completeInfo: String) {
        mDecodeDialog = AlertChoiceDialog.Builder(activity)
                .setTipWord("完善自己的$completeInfo${"信息就可以解密他的$completeInfo"}哟~")
                .setNegativeButton("稍后", CloseDialogClickListener(this))
                .setPositiveButton("去完善", DecodeInfoCompleteClickListener(this)).create()
        mDecodeDialog.show()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    fun renderDecodeInfo(decodeInfoList: ArrayList<DecodeInfoBean>) {
        // Stops the refresh animation after 200 ms, for both pull refreshes and the first load.
        smartRefresh.finishRefresh(200)
        var tagcell: DecodeInfoBean? = null
        // Every entry is scanned, so if several have key "tagVOS" the last one wins and only that
        // one is removed.
        decodeInfoList.forEachIndexed { _, decodeInfoBean ->
            if (decodeInfoBean.key == "tagVOS") {
                tagcell = decodeInfoBean
            }
        }
        // When nothing matched, tagcell is null, nothing is removed and the list stays unchanged.
        decodeInfoList.remove(tagcell)

        if (tagcell != null) {
            // The value is expected to be a list of maps with "id" and "name" keys; a missing key
            // leaves that field null.
            val data = tagcell!!.value as ArrayList<Map<String, String>>
            var list = ArrayList<TagBean>()
            data.forEach {
                var tagBean = TagBean()
                tagBean.id = it["id"]
                tagBean.name = it["name"]
                list.add(tagBean)
            }
            // An empty tag list shows tvNoTag, the same as when there is no tag entry at all.
            if (list.isNotEmpty()) {
                mTagAdapter.setTagList(list)
                rvTag.visibility = View.VISIBLE
                tvNoTag.visibility = View.GONE
            } else {
                rvTag.visibility = View.GONE
                tvNoTag.visibility = View.VISIBLE
            }
        } else {
            rvTag.visibility = View.GONE
            tvNoTag.visibility = View.VISIBLE
        }

        // The adapter gets a new list holding every remaining entry except "campusName". For
        // example, [tagVOS, campusName, major] renders only major.
        mDecodeAdapter.setNewData(decodeInfoList.filter {
            it.key != "campusName"
        }.run { ArrayList(this) })
    }
}

/*
 * Shows a user's decoded profile as a flex-wrapped row of tag chips above a vertical list of info
 * rows. The data is loaded through DecodeInfoPresenter when the view is set up, on
 * pull-to-refresh, and on RefreshUserDataEvent or RefreshUserTagEvent. showDecodeInfo splits the
 * presenter's list: the "tagVOS" entry feeds the tag adapter, and the remaining displayed entries
 * feed the info adapter. The fragment registers with EventBus in initData and unregisters in
 * onDestroyView. Tags returned to onActivityResult replace the chip list.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.event.RefreshUserDataEvent
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.DecodeInfoBean
import com.quasanix.md51schoollife.bean.TagBean
import com.quasanix.md51schoollife.event.RefreshUserTagEvent
import kotlinx.android.synthetic.main.fragment_decode.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DecodeInfoFragment : BaseMVPCompatFragment<DecodeInfoPresenter>() {

    lateinit var mTagAdapter: TagChipAdapter
    lateinit var mDecodeAdapter: DecodeInfoAdapter
    private val tags = ArrayList<TagBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_decode
    }

    fun showDecodeInfo(list: ArrayList<DecodeInfoBean>) {
        // Ends the refresh indicator after a 200 ms delay.
        smartRefresh.finishRefresh(200)
        var decodeTag: DecodeInfoBean? = null
        // If several entries carry "tagVOS", the last one wins.
        list.forEach {
            if (it.key == "tagVOS") {
                decodeTag = it
            }
        }
        // The tag entry is taken out so it never shows up as an info row.
        list.remove(decodeTag)
        // The chip list is shown and the empty hint hidden even when no tags follow.
        rvTag.visibility = View.VISIBLE
        tvNoTag.visibility = View.GONE
        if (decodeTag != null){
            // The value is expected to be a list of maps with "id" and "name" keys, and each map
            // becomes one TagBean.
            val value = decodeTag!!.value  as ArrayList<Map<String,String>>
            val tagList: ArrayList<TagBean> = ArrayList()
            value.forEach {
                val tagBean = TagBean()
                tagBean.id = it["id"]
                tagBean.name = it["name"]
                tagList.add(tagBean)
            }
            mTagAdapter.setData(tagList)
        }else{
            // Without a tag entry, the chips are cleared.
            mTagAdapter.setData(ArrayList())
        }
        val newList = ArrayList<DecodeInfoBean>()
        list.forEach {
            // Every entry must carry a non-null display flag, because !! throws otherwise;
            // "campusName" rows are always left out.
            if (it.display!! && it.key != "campusName") {
                newList.add(it)
            }
        }
        mDecodeAdapter.setNewData(newList)
    }

    override fun initPresenter(): DecodeInfoPresenter {
        return DecodeInfoPresenter()
    }

    override fun initData() {
        super.initData()
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initUI(view: View?, bundle: Bundle?) {
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW //主轴为水平方向，起点在左端
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //左对齐
        rvTag.layoutManager = flexboxLayoutManager
        // The tags list is the chips' initial data, and onActivityResult refills this same list.
        mTagAdapter = TagChipAdapter(activity)
        mTagAdapter.setData(tags)
        rvTag.adapter = mTagAdapter
        mTagAdapter.setTagClickListener(DecodeTagClickListener(this))


        // Sets the spacing between chips: 10dp wide and 6dp high, with no spacing on the outer
        // edges.
        val decoration = GridDividerItemDecoration.Builder(activity)
                .setWidthRes(com.quasanix.chat.R.dimen.dp10)
                .setHeightRes(com.quasanix.chat.R.dimen.dp6)
                .setIncludeEdge(false)
                .build()

        rvTag.addItemDecoration(decoration)

        mDecodeAdapter = DecodeInfoAdapter()
        rvDecode.layoutManager = LinearLayoutManager(activity)
        rvDecode.adapter = mDecodeAdapter


        // Pull-to-refresh is wired up and load-more is turned off.
        smartRefresh.setOnRefreshListener(RefreshListener(this))
        smartRefresh.setEnableLoadMore(false)

        mPresenter.loadDecodeInfo()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result code 100 and non-null data replaces the tags, which are
        // read from the "tag_list" extra.
        if (requestCode == 1 && resultCode == 100 && data != null){
            tags.clear()
            tags.addAll(data.getParcelableArrayListExtra<TagBean>("tag_list"))
            mTagAdapter.setData(tags)
            mTagAdapter.notifyDataSetChanged()
        }

    }




    override fun onDestroyView() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Both events reload the whole profile, not only the affected part.
     */
    @Subscribe
    fun refreshUserData(event: RefreshUserDataEvent) {
        mPresenter.loadDecodeInfo()
    }

    @Subscribe
    fun refreshUserTag(event: RefreshUserTagEvent) {
        mPresenter.loadDecodeInfo()
    }

    companion object

}

/*
 * Shows one university's home page. initView reads a school id from the launching intent and asks
 * the presenter to load that school. The loaded bean comes back through bindHomeBean, which fills
 * the header, tags, album and follow button, then builds the tab pager. Follow state lives in
 * `followed`, and every change goes through updateFollowButton so the button always matches it.
 * Compare and question actions read `detail`, so they do nothing until bindHomeBean has run.
 */
package com.quasanix.aspiration.modules.university.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.UniversityHomeBean
import com.quasanix.common.adapter.ViewPageCommonAdapter
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.BottomChoiceDialog

import kotlinx.android.synthetic.main.activity_university_main_page.*

import unnamed.AlertDataDialog
import unnamed.CompleteInfoClickListener
import unnamed.UnfollowUniversityDismissDialogClickListener
import unnamed.UniversityCompleteInfoDismissDialogListener
import unnamed.ImageGridAdapter
import unnamed.MajorListFragment
import unnamed.PlanListFragment
import unnamed.ToolbarTitleAlphaListener
import unnamed.UnfollowConfirmListener
import unnamed.UniversityDetailFragment
import unnamed.UniversityFollowPresenter
import unnamed.UniversityItemDecoration
import unnamed.UniversityMainPageClickListener

/**
 * Acts as click listener for the header views and as item listener for the photo album adapter, so
 * one instance handles both kinds of tap.
 */
class UniversityMainPageActivity : BaseMVPCompatActivity<UniversityFollowPresenter>(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Each accessor reads the field when called, so dialogOf returns null until showUnfollowDialog
     * has run at least once.
     */
    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun activityOf(page: UniversityMainPageActivity): Activity = page.activity
        @JvmStatic fun dialogOf(page: UniversityMainPageActivity) = page.dialog
        @JvmStatic fun presenterOf(page: UniversityMainPageActivity): UniversityFollowPresenter = page.mPresenter
    }


    /**
     * Filled by setupViewPager in tab order, and that order must match the tab_univerisy title
     * array.
     */
    lateinit var fragments:List<Fragment>
    /**
     * Assigned only when the bound bean has a non-empty picture list; otherwise the album list
     * gets no adapter and no item taps reach onItemClick.
     */
    lateinit var albumAdapter: ImageGridAdapter
    /**
     * Set only by bindHomeBean; the methods that read it check isInitialized first, because the
     * presenter's result arrives after initView.
     */
    lateinit var detail: UniversityHomeBean; //大学基本信息
    /**
     * Stays null until startGroupChat records an id, and the question-view tap uses that null
     * check to choose between asking the presenter and opening the chat.
     */
    var chatId:String?=null;

    private lateinit var schoolId:String;

    override fun getLayoutId(): Int = R.layout.activity_university_main_page

    override fun getTitleText(): String = ""

    override fun initPresenter(): UniversityFollowPresenter =  UniversityFollowPresenter()

    /**
     * The order matters: listeners are bound first, then the school id is read, because the load
     * request needs it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
        // An absent extra gives a null String?, and toString turns that into the text "null",
        // which is then sent to the presenter.
        schoolId=intent.getStringExtra("schoolId").toString();
        mPresenter.loadSchoolDetail(schoolId);
        setupAppBarListener();
    }

    private fun bindClickListeners() {
        layout_compare.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        tv_question.setOnClickListener(this)
        iv_return.setOnClickListener(this)
        ll_question_view.setOnClickListener(this)
        tv_question.setOnClickListener(this)
        // The follow button has its own listener object instead of going through onClick.
        frame_attention.setOnClickListener(UniversityMainPageClickListener(this))
    }

    /***事件处理*/
    override fun onClick(v:View){
        when(v.id){
            R.id.layout_compare-> openCompare();
            R.id.iv_return->finish()
            R.id.ll_question_view->{
                val loginUser = UserManager.getUserInfo();
                if (StringUtils.isEmpty(loginUser.schoolId)) {//还没有完善学校信息时，提示先完善
                    showCompleteInfoDialog();
                } else {
                   // A tap that comes before the school details arrive is ignored.
                   if(!::detail.isInitialized) return
                   // With no chat id known yet, the presenter is called with the school's rid;
                   // once startGroupChat has stored an id, later taps go straight to the group
                   // chat route.
                   if(chatId==null)
                       mPresenter.updateSchoolInfo(detail.rid);
                   else
                       ARouter.getInstance().build("/chat/chat")
                               .withString("chat_id", chatId).withBoolean("is_group", true).navigation();//跳转到聊天讨论组

                }
            }
            R.id.tv_question->{
                val builder = AlertDataDialog.Builder(activity);
                val dialog = builder.build();
                dialog.show();
            }

        }
    }
    //点击相册图片，打开大图预览
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Copies the adapter's image strings into a fresh list that is handed to the preview
        // route.
        val images= mutableListOf<String>()
        for(i in 0 until albumAdapter.data.size){
            images.add(i,albumAdapter.data[i]);
        }
        // The tapped position becomes currentPosition, so the preview opens on the image that was
        // touched.
        ARouter.getInstance().build("/app/largeImagePreview")
                .withInt("currentPosition", position)
                .withBoolean("needShare", false)
                .withStringArrayList("imageList", images as ArrayList<String>?).navigation();
    }

    /**
     * Holds the most recent unfollow dialog so the listener classes can reach it through dialogOf.
     */
    var dialog:Dialog? = null;
    /***取消关注，弹出确认框*/
    fun showUnfollowDialog(){
        // Both buttons get this page, so the confirm listener and the dismiss listener can call
        // back into it.
        dialog = BottomChoiceDialog.Builder(activity)
                .setTitle("确定不再关注？")
                .setPositiveButton(getString(R.string.confirm),UnfollowConfirmListener(this))
                .setNegativeButton(UnfollowUniversityDismissDialogClickListener(this)).create()
        dialog!!.show();
    }
    /***判断是否关注，以决定显示哪个按钮*/
    var followed:Boolean = false;
    /***记录为未关注，并刷新按钮*/
    fun unfollow(){
        // follow and unfollow only change local state and redraw; no request is made here.
        followed=false
        updateFollowButton()
    }
    /***记录为已关注，并刷新按钮*/
    fun follow(){
        followed=true
        updateFollowButton()
    }
    /***判断是否关注*/
    fun isFollowed():Boolean{
        return followed;
    }
    /***获取学校的标识id*/
    fun getSchoolId():String{
        return schoolId;
    }
    /***添加切换以下tab*/
    fun setupViewPager(){

        // The router's result is cast to Fragment; if that route yields anything else, the cast
        // throws.
        var uRankingFragment = ARouter.getInstance().build("/app/dynamic/aspiration")
            .withString("type", "university").withString("queryId", detail.rid)
            .navigation() as androidx.fragment.app.Fragment
        // Index 2 is the detail fragment, which is the tab selected below.
        this.fragments = arrayListOf(
            uRankingFragment,
            MajorListFragment.Companion().newInstance(schoolId),
            UniversityDetailFragment.newInstance(detail),
            PlanListFragment.Companion().newInstance(schoolId)
        )
        val adapter = ViewPageCommonAdapter(supportFragmentManager, fragments)
        vpUniversity.adapter = adapter
        // With four pages the limit is 3, so once created, every page stays alive while switching
        // tabs.
        vpUniversity.offscreenPageLimit = adapter.count - 1
        tbUniversity.setViewPager(vpUniversity, ResUtils.getStringArray(R.array.tab_univerisy))
        vpUniversity.currentItem = 2
        list_photo.isNestedScrollingEnabled= false;
        list_photo.addItemDecoration(UniversityItemDecoration(this))

    }
    /***更新关注状态显示*/
    fun updateFollowButton(){
        // The two states swap text, text color, left icon and background together; followed has no
        // icon.
        if(followed){
            tv_attention.text= "已关注";
            tv_attention.setTextColor(ResUtils.getColor(R.color.color_a4a4a4))
            tv_attention.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            frame_attention.setBackgroundResource(R.drawable.aspi_bg_gray_radius14);
        }else{
            tv_attention.text= "关注";
            tv_attention.setTextColor(ResUtils.getColor(android.R.color.white))
            tv_attention.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_add_white,0,0,0);
            frame_attention.setBackgroundResource(R.drawable.aspi_bg_blue_radius14);
        }
    }

    /**
     * 设置折叠布局的偏移监听
     */

    private fun setupAppBarListener() {
        // The scroll range is read when initView runs and passed to the listener as a fixed
        // distance.
        val offsetDistance = appbars.totalScrollRange.toFloat()
        appbars.addOnOffsetChangedListener(ToolbarTitleAlphaListener<AppBarLayout>(this,offsetDistance))


    }
    /***显示补充信息对话框*/
    fun showCompleteInfoDialog(){
        // The dialog has two buttons, and each uses a shared listener instance instead of one
        // built for this page.
        AlertDialog.Builder(activity)
                .setTitle("执行该操作需要先完善信息")
                .setPositiveButton("取消",  UniversityCompleteInfoDismissDialogListener.instance)
                .setNegativeButton("去完善",  CompleteInfoClickListener).create().show()
    }
    /***打开院校比较*/
    fun openCompare(){
        // There is nothing to compare until the school details have been bound.
        if(!::detail.isInitialized) return
        // There are three outcomes: opened from PK and allowed to add returns the school JSON as
        // the result; opened from PK but not allowed shows a toast; otherwise a Flutter page opens
        // with route "SchoolPK?schoolInfoJson=<json>".
        var fromPK = intent.getBooleanExtra("fromPK",false);
        var canPK = intent.getBooleanExtra("canPK",false);
        var shoolInfoExtraJson = buildSchoolJson(detail);
        val path = StringBuffer()
        path.append("SchoolPK").append("?")
        path.append("schoolInfoJson=" + shoolInfoExtraJson)

        if (fromPK) {//如果是从pk中心点入
            if (canPK) {//可以继续PK
                var intent =Intent();
                intent.putExtra("schoolInfoJson", shoolInfoExtraJson);
                setResult(Activity.RESULT_OK, intent);
            } else {
                ToastUtils.showToast("已经加入PK了")
            }
        } else {
            ARouter.getInstance().build("/app/flutterPage")
                    .withString("route", path.toString())
                    .navigation();
        }
    }
    /***
     * 开始群聊
     */
    fun startGroupChat(chatId: String) {
        // Storing the id lets later taps on the question view open this chat directly.
        this.chatId=chatId;
        ARouter.getInstance().build("/chat/chat").withString("chat_id", chatId)
                .withBoolean("is_group", true).navigation()

    }
    /***
     * 绑定大学简介信息
     */
    fun bindHomeBean(homeBean: UniversityHomeBean){
        // detail is assigned first because setupViewPager, called at the end, reads it.
        detail =homeBean;
        text_title.text=homeBean.name;
        // Only the short name view is cut to 7 characters; the toolbar title keeps the full name.
        tv_name.text= StringUtils.getLimitedString(homeBean.name, 7, true)
        // For example, combine "985,,211" splits into "985", "" and "211". The empty part is
        // skipped, which builds "985·211·", and dropping the last character leaves "985·211". An
        // empty combine yields "".
        val parts: List<String> = homeBean.combine.split(",")
        val concent= StringBuilder()
        for (i in parts.indices) {
            if (!StringUtils.isEmpty(parts[i])) concent.append(parts[i]).append("·")
        }
        //去掉末尾的分隔符
        tv_school_info.text = if (concent.isEmpty()) "" else concent.toString().substring(0, concent.length - 1)

        // The bean's flag becomes the starting follow state before the button is drawn.
        followed=homeBean.isFollowed;
        updateFollowButton();
        //加载logo
        Glide.with(activity).load(homeBean.logo).into(iv_logo);
        //加载标签
        if(homeBean.tags!=null){
            // Each tag inflates its own label view with a 6dp right margin, appended after any
            // views already in layout_labels.
            for(item in homeBean.tags){
                val view =LayoutInflater.from(activity).inflate(R.layout.tag_university_label, null)
                view.findViewById<TextView>(R.id.tv_tag).text=item;
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.rightMargin = ScreenUtils.dp2px(activity, 6f)
                view.layoutParams = layoutParams
                layout_labels.addView(view)
            }
        }
        //初始化相册图片RecyclerView
        if(homeBean.pictures!=null&&!homeBean.pictures.isEmpty()) {
            // The adapter is built with the picture count, then fed the same list through
            // setNewData.
            this.albumAdapter = ImageGridAdapter(homeBean.pictures.size);
            albumAdapter.setOnItemClickListener(this)
            list_photo.adapter = albumAdapter;
            albumAdapter.setNewData(homeBean.pictures)
        }
       //初始化tab页
        setupViewPager()
    }



    /**
     * tags and kind are always sent as empty strings; rid is sent as an Int, the other
     * fields are passed as they are.
     */
    private fun buildSchoolJson(bean: UniversityHomeBean):String{
        // rid.toInt() throws NumberFormatException when rid is not a plain integer string, so
        // opening the compare flow then fails.
        val universityBean= mapOf<String,Any>(
                "schoolId" to bean.id,
                "rId" to bean.rid.toInt(),
                "schoolName" to bean.name,
                "logo" to bean.logo,
                "tags" to "",
                "type" to bean.type,
                "kind" to "",
                "cityName" to bean.cityName
        )
        // Gson writes the map as one flat JSON object keyed by the names above.
        val json =Gson().toJson(universityBean).toString()
        return json;
    }

    /***改变给定 color 的透明度值*/
    fun blendAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((Color.alpha(color) * alpha).toInt(), red, green, blue)
    }

}

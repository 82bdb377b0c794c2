/*
 * Drives a screen for composing a post from text, picked images, topic tags and a public/private
 * flag, then hands submission to PublishPresenter. On start it registers for EventBus events,
 * seeds a topic from the intent, restores and deletes a saved draft, and only then builds the
 * image adapter around imagePaths so both share one list. Image picking starts from an
 * ImagePickerEvent that launches the picker, whose result refills imagePaths and selectedImages in
 * place, while TopicChangeEvent adds and removes topic tags. The presenter reports back through
 * showError and showEmpty, and the companion exposes state to the separate listener classes.
 */
package com.quasanix.md51schoollife.modules.moment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.isseiaoki.simplecropview.FreeCropImageView
import com.jakewharton.rxbinding2.view.RxView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.event.ImagePickerEvent
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.AlertChoiceDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.bean.request.PublishMomentRequest
import com.quasanix.md51schoollife.event.PublicCommentSuccessEvent
import com.quasanix.md51schoollife.event.TopicChangeEvent
import com.quasanix.work.bean.CampusSchoolId
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_issue_moment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BackClickListener
import unnamed.CampusSchoolIdView
import unnamed.IssueMomentDismissDialogListener
import unnamed.GridDividerDecoration
import com.lzy.imagepicker.ImagePicker
import unnamed.IssueMomentClickListener
import unnamed.IssueMomentClickListener2
import unnamed.IssueNegativeListener
import unnamed.IssueTextWatcher
import unnamed.KeyboardLayoutListener2
import unnamed.IssuePhotoRemoveListener
import unnamed.PhotoGridAdapter
import unnamed.PictureClickListener
import unnamed.PublishMomentConsumer
import unnamed.PublishPresenter
import unnamed.IssuemomentTopicClickListener
import unnamed.TopicRemoveListener
import java.util.concurrent.TimeUnit

class IssuemomentActivity : BaseMVPCompatActivity<PublishPresenter>(),CampusSchoolIdView{

   /**
    * Topic passed in the intent; when present it is selected before the draft is restored.
    */
   private var topic:TopicBean?=null
   var contentChild:View?=null
   /**
    * Only read and written through the companion accessors in this class; starts at 0.
    */
   var keyboardHeight: Int = 0//键盘高度
   /**
    * Shared by reference with imageAdapter, so after the adapter exists it is changed in place;
    * the only reassignment, in fillFromRequest, runs before the adapter is built.
    */
   lateinit var imagePaths: ArrayList<String>
   lateinit var imageAdapter: PhotoGridAdapter
   /**
    * Replaced by the first saved draft in restoreDraft; otherwise stays an empty request.
    */
   var publishRequest: PublishMomentRequest = PublishMomentRequest()
   /**
    * Order matters: onRetry sends only the first entry's id.
    */
   var selectTopics = arrayListOf<TopicBean>()
   lateinit var orgId:String
   /**
    * Either "DISPLAY" or "HIDE"; toggleVisibleStatus treats any value other than "HIDE" as public.
    */
   var visibleStatus:String="DISPLAY"
   /**
    * Built lazily in confirmExit and reused for later back presses.
    */
   var saveDialog:AlertChoiceDialog? = null
   val draftKey ="moment_draft"
   /**
    * Kept parallel to imagePaths: the picker result fills both, and this list is what gets handed
    * back to the picker.
    */
   lateinit var selectedImages:ArrayList<ImageItem>

    override fun initPresenter(): PublishPresenter {return PublishPresenter()}
    override fun getTitleText() = ""

   override fun isEnableSlideBack()=false

    override fun getLayoutId(): Int  { return  R.layout.activity_issue_moment}

    override fun initData() {
        super.initData()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        topic = intent.getParcelableExtra("topic")
        // A missing extra becomes the text "null", because toString on a null String? yields that
        // string.
        orgId = intent?.getStringExtra("orgId").toString()
        // Adding the intent topic first lets fillFromRequest skip a draft topic with the same id,
        // so no duplicate tag appears.
        topic?.apply {
            isSelect  = true
            selectTopics.add(topic!!)
            ll_topics.addView(createTopicTag(topic))
        }
        imagePaths = arrayListOf()
        selectedImages = arrayListOf()
        // Must come before the adapter is constructed: fillFromRequest may swap imagePaths for the
        // draft's list, and the adapter has to wrap the final list.
        restoreDraft()
        imageAdapter = PhotoGridAdapter(imagePaths, this, IssuePhotoRemoveListener(this))
        val build2 =GridDividerDecoration.Builder(this)
                        .setWidthRes(R.dimen.dp10)
                        .setHeightRes(R.dimen.dp10)
                        .setColorRes(R.color.color_ffffff)
                        .setIncludeEdge(false)
                        .build()
        // Three columns with 10dp gaps between cells and none along the outer edges.
        rl_pics.addItemDecoration(build2)
        rl_pics.layoutManager = GridLayoutManager(this, 3)
        rl_pics.adapter = imageAdapter
        configImagePicker()
        mPresenter.attachMV(this, mRxManager)
    }

    override fun initView(savedInstanceState: Bundle?)
    {
        // 弹出软键盘
        (getSystemService(Context.INPUT_METHOD_SERVICE) as  InputMethodManager).showSoftInput(et_content, InputMethodManager.SHOW_FORCED)
        // Watches the first child of rl_content for layout passes; see setupKeyboardListener.
        setupKeyboardListener()
        iv_back.setOnClickListener(BackClickListener(this))
        tv_topic.setOnClickListener(IssuemomentTopicClickListener(this))
        tv_picture.setOnClickListener(PictureClickListener(this))
        tv_visible_status.setOnClickListener(IssueMomentClickListener(this))
        // throttleFirst drops taps within 3 seconds of an accepted one; taps at 0s, 1s and 3.5s
        // let through only the first and the last.
        RxView.clicks(tv_issue)
                .throttleFirst(3,TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(PublishMomentConsumer<Any>(this))//这是订阅了一个消费者
        et_content.addTextChangedListener(IssueTextWatcher(this))
    }
    /**
     * Runs on the posting thread, since no threadMode is given.
     */
    @Subscribe
    fun imagePicker(event: ImagePickerEvent){
        val intent = Intent(this, ImageGridActivity::class.java)
        // The earlier selection is passed only when images are already shown, so a first pick
        // starts without any list.
        if (imagePaths.size>0) {
            intent.putExtra("IMAGES", selectedImages)
        }
        startActivityForResult(intent,1001)
    }

    /**
     * Only the picker's own result code is handled; any other result code leaves the grid
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (data!=null&&requestCode== 1001){
                //添加图片返回      //返回数据
                imagePaths.clear()
                val images  = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                selectedImages.clear()
                selectedImages.addAll(images)
                for (imageItem in images) {
                    imagePaths.add(imageItem.path)
                }
                imageAdapter.notifyDataSetChanged()
                // Re-evaluated because the image count alone can enable publishing.
                updateIssueButton()
            }else{
                ToastUtils.showToast("没有数据")
            }
        }
    }

    override fun onBackPressed() {
        confirmExit()
    }
    //添加订阅方法，在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicChangeEvent(event: TopicChangeEvent){
        // Any type other than ADD is handled as a removal.
        if (event.type == TopicChangeEvent.ADD){
            selectTopics.add(event.topicBean)
            ll_topics.addView(createTopicTag(event.topicBean))
        }else{
            // Removes every entry with the matching id, not only the first.
            var iterator = selectTopics.iterator()
            while (iterator.hasNext()){
                  val next = iterator.next()
                if (next.id == event.topicBean.id){
                    iterator.remove()
                }
            }
            var topicView:View?=null
            // Tags carry their topic id as the view tag, so the first child whose tag equals the
            // event's id is the one removed.
            for (index in 0 until ll_topics.childCount){
                val childView = ll_topics.getChildAt(index)
                if (childView.tag == event.topicBean.id){
                    topicView = childView
                    break
                }
            }
            ll_topics.removeView(topicView)
        }
    }
  //提交发布内容
    override fun onRetry() {
        // Only the first selected topic is sent; with none selected, an empty id is passed.
        val topicId = if (selectTopics.size>0) selectTopics[0].id else ""
        // A non-empty orgId routes to the article publish call, which gets an empty first argument
        // and an empty list; otherwise publishMoment2 receives the same trimmed text, visibility
        // and topic id.
        if (!StringUtils.isEmpty(orgId)){
            val contentVal  = et_content.text.toString().trim()
            mPresenter.publishArticleMoment("", contentVal, visibleStatus, orgId, topicId, ArrayList())

        }else{
            val contentVal = et_content.text.toString().trim()
            mPresenter.publishMoment2(contentVal, visibleStatus, topicId)
        }

    }

    /**
     * Hides the progress dialog first, then shows the presenter's message in a dialog whose single
     * button uses the shared dismiss listener.
     */
    override fun showError(error: String?) {
        hideProgressDialog()
        val alertDialog = AlertDialog.Builder(activity,R.style.BDAlertDialog)
                .setMessage(error)
                .setPositiveButton("确定", IssueMomentDismissDialogListener.INSTANCE)
                .create()
        alertDialog.show()
    }
    //切换公开/隐私状态
    fun toggleVisibleStatus(){
        // Label, icon and stored value switch together; fillFromRequest repeats the same mapping
        // when a draft is restored.
        if (visibleStatus == "HIDE"){
            tv_visible_status.text = "公开"
            tv_visible_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public,0,0,0)
            visibleStatus = "DISPLAY"
        }else{
            tv_visible_status.text = "隐私"
            tv_visible_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_privacy,0,0,0)
            visibleStatus = "HIDE"
        }
        ToastUtils.showToast("设置成功")
    }

    /**
     * Success path: posts PublicCommentSuccessEvent, closes the progress dialog, confirms with a
     * toast and finishes the screen.
     */
    override fun showEmpty() {
        EventBus.getDefault().post(PublicCommentSuccessEvent())
        hideProgressDialog()
        ToastUtils.showToast("发布成功")
        finish()
    }
    //创建话题标签视图
    private fun createTopicTag(bean: TopicBean?): View {
        val topicTagView  = View.inflate(this, R.layout.view_topic_tag, null )
        val ll_content = topicTagView.findViewById<LinearLayout>(R.id.ll_content)
        val tv_content  = topicTagView.findViewById<TextView>(R.id.tv_content)
        val iv_close_topic = topicTagView.findViewById<ImageView>(R.id.iv_close_topic)
        tv_content.text = "#${bean?.name}"
        ll_content.setBackgroundResource(R.drawable.shape_d2af7b_oval)
        // bean!! throws for a null topic, so callers must pass a non-null bean.
        iv_close_topic.setOnClickListener(TopicRemoveListener(this, topicTagView, bean!!))
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = ScreenUtils.dp2px(this,10f)
        topicTagView.layoutParams = layoutParams
        // onTopicChangeEvent matches this tag against the topic id when removing a tag.
        topicTagView.tag = bean?.id
        return topicTagView
    }
  //配置图片选择器
    private fun configImagePicker() {
        // ImagePicker is a single shared instance, so these settings also apply to any other
        // screen that uses it.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader() //设置图片加载器
        imagePicker.isMultiMode = true //设置多图
        imagePicker.isShowCamera = false //显示相机
        imagePicker.setCropMode(false, FreeCropImageView.CropMode.FREE)  //图片的截取方式
        imagePicker.isCrop = true//设置裁剪
        imagePicker.isSaveRectangle = true //保存矩形
        imagePicker.style = CropImageView.Style.RECTANGLE //截图风格
        imagePicker.focusWidth = 800 //截图焦点宽度
        imagePicker.focusHeight = 800  //截图焦点高度
        imagePicker.outPutX = 256 //输出Bitmap的宽度
        imagePicker.outPutY = 256  //设置输出Bitmap的高度

    }
  //重设置发布按钮
    fun updateIssueButton(){
        // Uses untrimmed text, so whitespace-only content enables publishing, whereas confirmExit
        // trims and treats it as empty.
        if (!TextUtils.isEmpty(et_content.text.toString())||imagePaths.size>0){
            tv_issue.isEnabled = true
            tv_issue.setTextColor(ResUtils.getColor(R.color.theme_color))
        }else{
            tv_issue.isEnabled = false
            tv_issue.setTextColor(ResUtils.getColor(R.color.color_cccccc))
        }
    }
    /**
     * Returns the bottom of the visible window frame, minus its top unless isMinus is true; with
     * top 72 and bottom 1800 it gives 1800 for true and 1728 for false, and 0 when contentChild is
     * null because the rect stays all zero.
     */
    fun calcVisibleHeight(isMinus :Boolean):Int{
        val rect = Rect()
        contentChild?.getWindowVisibleDisplayFrame(rect)
        return rect.bottom-(if (isMinus) 0 else rect.top)
    }
    private  fun setupKeyboardListener(){
         // Casts the rl_content view to RelativeLayout and keeps its first child, which
         // calcVisibleHeight measures.
         contentChild = (activity.findViewById<View>(R.id.rl_content) as RelativeLayout).getChildAt(0)
         contentChild?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener2(this))
    }

    fun confirmExit(){
        val contentVal = et_content.text.toString().trim()
        // Nothing worth keeping: leaves through the base navigation without offering to save.
        if (TextUtils.isEmpty(contentVal)&&imagePaths.size<=0){
            super.onNavigateClick()
            return
        }
        // The dialog and its listeners are created once; later back presses reuse the same
        // instance.
        if (saveDialog==null){
            saveDialog = AlertChoiceDialog.Builder(activity)
                           .setTipWord("保存已编辑内容？")
                           .setPositiveButton(IssueMomentClickListener2(this))
                           .setNegativeButton(IssueNegativeListener(this))
                           .create()
                 }
            saveDialog?.show()

    }

    private  fun  restoreDraft(){
        val dataList = SpUtils.getDataList(draftKey,PublishMomentRequest::class.java)
        // The stored draft is deleted as soon as it is read, so it is restored at most once unless
        // saved again.
        SpUtils.remove(this,draftKey)
        if (dataList.isNotEmpty()){
            // Only the first stored request is used.
            publishRequest = dataList[0]
            //完成草稿内容填充
            fillFromRequest()
        }
    }
   //草稿内容填充
    private fun fillFromRequest(){
        et_content.setText(publishRequest.contentVal)
        // Puts the cursor after the restored text.
        et_content.setSelection(et_content.text.length)
        // Replaces both list references with the draft's own lists; the adapter, created after
        // restoreDraft returns, then wraps these lists.
        imagePaths = publishRequest.imageList as ArrayList<String>
        selectedImages = publishRequest.selectImageList as ArrayList<ImageItem>
        visibleStatus = publishRequest.display
        for (restored in publishRequest.selectTopicList) {
            // Skips draft topics that are already selected, such as the one from the intent, by
            // comparing ids.
            if (selectTopics.none { it.id == restored.id }) {
                selectTopics.add(restored)
                ll_topics.addView(createTopicTag(restored))
            }
        }

        updateIssueButton()

        if (visibleStatus == "HIDE"){
            tv_visible_status.text = "隐私"
            tv_visible_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_privacy,0,0,0)
        }else{
            tv_visible_status.text = "公开"
            tv_visible_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public,0,0,0)
        }
    }

    override fun showCampusSchoolId(searchId: CampusSchoolId) {
        TODO("Not yet implemented")
    }

    /**
     * Exposes the base class's onNavigateClick so code outside this class can leave without going
     * through confirmExit.
     */
    fun callSuperNavigateClick() = super.onNavigateClick()

    companion object {
        // Accessors through which the Java listener classes reach this screen.
        @JvmStatic fun getSelectTopics(a: IssuemomentActivity) = a.selectTopics
        @JvmStatic fun toggleVisibleStatusFor(a: IssuemomentActivity) = a.toggleVisibleStatus()
        @JvmStatic fun updateIssueButtonFor(a: IssuemomentActivity) = a.updateIssueButton()
        @JvmStatic fun calcVisibleHeightFor(a: IssuemomentActivity, isMinus: Boolean) = a.calcVisibleHeight(isMinus)
        @JvmStatic fun getContentChild(a: IssuemomentActivity) = a.contentChild
        @JvmStatic fun getKeyboardHeight(a: IssuemomentActivity) = a.keyboardHeight
        @JvmStatic fun setKeyboardHeight(a: IssuemomentActivity, height: Int) { a.keyboardHeight = height }
    }
}

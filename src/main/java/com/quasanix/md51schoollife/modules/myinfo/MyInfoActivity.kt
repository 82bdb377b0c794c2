/*
 * Edits the user's profile on one screen: photo wall, tags, school, education history, nickname,
 * sex, birthday, height, weight, hometown, nation, constellation and avatar. bindPersonalInfo
 * fills the views and the shared lists photoWalls, tags and educationList, which the adapters
 * display by reference. Choices made in PopupActivity are applied by the EventBus subscribers,
 * matched on the code extra sent with each launch. The major, tag, education and image screens
 * return through onActivityResult, matched by request code. submitProfile gathers the fields into
 * one map for the presenter, and onSaveFinished posts a refresh event and closes the screen.
 */
package com.quasanix.md51schoollife.modules.myinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.MajorBean
import com.quasanix.common.bean.RegionBean
import com.quasanix.common.bean.SchoolBean
import com.quasanix.common.bean.TypeBean
import com.quasanix.common.event.RefreshGoodsEvent
import com.quasanix.common.event.RefreshUserDataEvent
import com.quasanix.common.global.GlideCircleBorderTransformation
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.OptionsPickerCreator
import com.quasanix.common.widget.flowlayout.TagAdapter
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.EdtExpBean
import com.quasanix.md51schoollife.bean.PersonalInfoBean
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.quasanix.md51schoollife.bean.TagBean
import com.quasanix.md51schoollife.event.PopupAddressEvent
import com.quasanix.md51schoollife.event.PopupMajorEvent
import com.quasanix.md51schoollife.event.PopupSchoolEvent
import com.quasanix.md51schoollife.event.PopupSingleEvent
import com.quasanix.md51schoollife.event.PopupTimeEvent
import com.quasanix.md51schoollife.event.RefreshUserTagEvent
import com.quasanix.md51schoollife.modules.MajorSearchActivity
import com.quasanix.md51schoollife.modules.PopupActivity
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity
import com.quasanix.work.bean.EducationBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_my_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.EducationTagAdapter2
import unnamed.EducationTagClickListener
import unnamed.GridItemDecoration
import unnamed.HeightTextWatcher
import com.lzy.imagepicker.ImagePicker
import unnamed.MyInfoClickListener
import unnamed.MyInfoPhotoClickListener
import unnamed.MyInfoPresenter
import unnamed.MyInfoTagNavigator
import unnamed.PhotoClickListener
import unnamed.PhotoWallAdapter
import unnamed.PhotoWallHandler
import unnamed.PhotoWallRemoveListener
import unnamed.PhotoWallTouchCallback
import unnamed.ShellNumSelectListener
import unnamed.TagAdapter4
import unnamed.WeightInputWatcher

/**
 * Helper classes built with this activity (watchers, listeners, the touch callback and the
 * handler) reach its private state only through the companion accessors and public getters below.
 */
class MyInfoActivity : BaseMVPCompatActivity<MyInfoPresenter>(), View.OnClickListener {


    companion object {
        /**
         * Sends no extras, so both fill flags read in initData stay false and the screen opens
         * without jumping to the school or education editor.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyInfoActivity::class.java)
            context.startActivity(intent)
        }

        // Read by the photo wall, price, education and save helpers
        @JvmStatic
        fun getHostActivity(activity: MyInfoActivity): Activity = activity.activity

        /**
         * Returns the lateinit adapter, so it throws if read before initView has created it.
         */
        @JvmStatic
        fun getPhotoAdapter(activity: MyInfoActivity) = activity.mPhotoAdapter

        @JvmStatic
        fun getPhotoWalls(activity: MyInfoActivity) = activity.photoWalls

        @JvmStatic
        fun getEducationList(activity: MyInfoActivity) = activity.educationList

        /**
         * Gives helpers access to the private drawables through setPriceLabel, without exposing
         * the drawables themselves.
         */
        @JvmStatic
        fun invokeSetPriceLabel(activity: MyInfoActivity, view: TextView, shellNum: Int) = activity.setPriceLabel(view, shellNum)

        /**
         * Runs the same validation and save as the title-bar action.
         */
        @JvmStatic
        fun invokeSubmitProfile(activity: MyInfoActivity) = activity.submitProfile()
    }

    // Read by the height and weight watchers
    fun findViewCached(id: Int): View? = findViewById(id)

    // Read by the Kotlin photo wall helpers
    val hostActivity: Activity get() = activity
    /**
     * These getters read lateinit fields, so they throw if used before initView (adapter) or
     * initData (drawables) has run.
     */
    val photoAdapter: PhotoWallAdapter get() = mPhotoAdapter
    val mPhotoList: ArrayList<PhotoWallBean> get() = photoWalls
    val lockDrawable: Drawable get() = mDrawableLock
    val arrowDrawable: Drawable get() = mDrawableArrow

    /**
     * Created in initData. showPriceOptions dereferences it with !!, so price options must not be
     * opened before then.
     */
    private var pickerCreator: OptionsPickerCreator? = null

    /**
     * Bounds are set in initData because setCompoundDrawables draws with a drawable's existing
     * bounds, and unset bounds would leave the icon invisible.
     */
    private lateinit var mDrawableLock: Drawable
    private lateinit var mDrawableArrow: Drawable

    /**
     * Set only by updateSchoolEvent. While null, submitProfile sends no school keys and
     * onSaveFinished skips the cached-user update.
     */
    private var schoolBean: SchoolBean? = null
    /**
     * Filled either by the major search result (request code 2) or by a PopupMajorEvent. The later
     * of the two wins.
     */
    private var majorBean: MajorBean? = null
    /**
     * Assigned only in bindPersonalInfo. The school-year and birthday clicks and submitProfile
     * read it, so they need the profile to have been bound first.
     */
    private lateinit var mPersonalInfoBean: PersonalInfoBean

    /**
     * These codes stay null until a picker event arrives. submitProfile sends each only when it is
     * non-empty, so untouched fields are left out of the request.
     */
    private var educationCode: String? = null//学历
    /**
     * Set from outside through setShortcut and sent as the "shortcut" key only when it is
     * non-empty.
     */
    private var shortcut: String? = null

    private var nationCode: String? = null//民族
    private var constellationCode: String? = null//星座
    /**
     * updateAddressEvent always assigns all three together. submitProfile relies on this when it
     * reads all three with !! once any one of them is non-null.
     */
    private var provinceBean: RegionBean? = null//省
    private var cityBean: RegionBean? = null//市
    private var countyBean: RegionBean? = null//县

    private var schoolSuffix: String? = null//学校后面的学院名字

    /**
     * Read from the launch intent in initData. bindPersonalInfo uses them to auto-open an editor,
     * and onSaveFinished uses the school flag.
     */
    private var isFillSetSchool: Boolean = false//是否跳入编辑已关联的学校
    private var isFillAddEducation: Boolean = false//是否跳入编辑学历

    /**
     * This same list instance is handed to the photo adapter and sent as "photoWalls" on save, so
     * adapter edits and the saved order stay the same data.
     */
    val photoWalls = arrayListOf<PhotoWallBean>()
    private val tags = arrayListOf<TagBean>()
    private val eduExps = arrayListOf<EdtExpBean>()
    private val educationList = arrayListOf<EducationBean>()
    private lateinit var mPhotoAdapter: PhotoWallAdapter
    private lateinit var mTagAdapter: TagAdapter4
    private var educationAdapter: TagAdapter<*>? = null
    /**
     * Created when the activity is constructed. It receives the messages built in
     * sendImageMessage.
     */
    private val handler = PhotoWallHandler(this)

    override fun initData() {
        super.initData()
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        initImagePicker()
        // Must run before any bindPersonalInfo call, since that method dereferences
        // educationAdapter with !!.
        initEducationTags()
        pickerCreator = OptionsPickerCreator(this)
        mPresenter.initOssToken(activity)

        mDrawableLock = ResUtils.getDrawable(R.drawable.ic_lock)
        mDrawableLock.setBounds(0, 0, mDrawableLock.intrinsicWidth, mDrawableLock.intrinsicHeight)
        mDrawableArrow = ResUtils.getDrawable(R.drawable.ic_arrow_shell)
        mDrawableArrow.setBounds(0, 0, mDrawableArrow.intrinsicWidth, mDrawableArrow.intrinsicHeight)

        // Both extras default to false, so a plain launch through start neither opens the school
        // popup nor the education editor.
        isFillSetSchool = intent.getBooleanExtra("fillSetSchool", false)
        isFillAddEducation = intent.getBooleanExtra("fillAddEducation", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The save action delegates to MyInfoClickListener rather than to this class's onClick.
        setRightTitle("保存", MyInfoClickListener(this))
        etHeight.addTextChangedListener(HeightTextWatcher(this))
        etWeight.addTextChangedListener(WeightInputWatcher(this))
        // The item touch helper is attached to the same RecyclerView as the photo adapter, so its
        // callback acts on the photoWalls list through the public accessors.
        val touchHelperCallback = PhotoWallTouchCallback(this)
        val touchHelper = ItemTouchHelper(touchHelperCallback)
        touchHelper.attachToRecyclerView(rvPhotoWall)
        val photoWallDecoration = GridItemDecoration.Builder(this)
                .setWidthRes(R.dimen.dp10).setHeightRes(R.dimen.dp10).setIncludeEdge(false).build()
        mPhotoAdapter = PhotoWallAdapter(activity)
        mPhotoAdapter.setAddClickListener(PhotoClickListener(this))
        mPhotoAdapter.setDeleteListener(PhotoWallRemoveListener(this))
        mPhotoAdapter.setImageClickListener(MyInfoPhotoClickListener(this))
        rvPhotoWall.adapter = mPhotoAdapter
        // Three columns with 10dp gaps between cells. setIncludeEdge(false) leaves no outer
        // margin.
        rvPhotoWall.layoutManager = GridLayoutManager(activity, 3)
        rvPhotoWall.addItemDecoration(photoWallDecoration)

        // Row direction aligned to the start lets tag chips of different widths flow left to right
        // and wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START

        rvTag.layoutManager = layoutManager
        mTagAdapter = TagAdapter4(activity)
        // The adapter gets the shared tags list. bindPersonalInfo, refreshTagList and result code
        // 1002 refill this list and pass it again.
        mTagAdapter.setData(tags)
        rvTag.adapter = mTagAdapter
        mTagAdapter.setClickListener(MyInfoTagNavigator(this))
        val tagDecoration = GridItemDecoration.Builder(activity)
                .setWidthRes(R.dimen.dp10).setHeightRes(R.dimen.dp6).setIncludeEdge(false).build()
        rvTag.addItemDecoration(tagDecoration)

        tvSchool.setOnClickListener(this)
        tvSchoolTime.setOnClickListener(this)
        tvEducation.setOnClickListener(this)
        tvMajor.setOnClickListener(this)
        llAvatar.setOnClickListener(this)
        tvBirthday.setOnClickListener(this)
        tvNation.setOnClickListener(this)
        tvHometown.setOnClickListener(this)
        tvConstellation.setOnClickListener(this)
        tvAddEdtExp.setOnClickListener(this)
        // Issued last, after every adapter exists, because the bound data is pushed into
        // mPhotoAdapter, mTagAdapter and educationAdapter.
        mPresenter.loadPersonalInfo(false)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_info

    override fun getTitleText(): String = "我的资料"

    override fun initPresenter(): MyInfoPresenter = MyInfoPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored entirely, including the tag and education branches
        // below.
        if (data == null) return
        // Only the first picked item is used. Code 1001 just uploads it, while 1003 (the avatar,
        // launched from llAvatar) also shows it in ivAvatar at once, before the upload completes.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 1001) {
                @Suppress("UNCHECKED_CAST")
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                mPresenter.uploadImages(arrayListOf(images[0].path), 1001)
            } else if (requestCode == 1003) {
                @Suppress("UNCHECKED_CAST")
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                mPresenter.uploadImages(arrayListOf(images[0].path), 1003)
                Glide.with(activity).load(images[0].path).apply(RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(ivAvatar)
            }
        }
        // Result code 100 from request 1002 replaces the whole tag list with "tag_list" rather
        // than merging it.
        if (requestCode == 1002 && resultCode == 100) {
            tags.clear()
            tags.addAll(data.getParcelableArrayListExtra("tag_list")!!)
            mTagAdapter.setData(tags)
        }
        if (requestCode == 2) {
            majorBean = data.getParcelableExtra("result_bean")
            tvMajor.text = majorBean?.name
        }
        // Position -1 means a new entry and is appended. Any other value overwrites that index, so
        // position 2 replaces the third entry. The adapter is then told to redraw from the same
        // educationList.
        if(requestCode == 3 && resultCode == 4){
            val bean = data.getSerializableExtra("education_bean") as EducationBean
            val position = data.getIntExtra("position", -1)
            if(position == -1)
                educationList.add(bean)
            else
                educationList[position] = bean
            educationAdapter!!.notifyDataChanged()
        }
    }

    override fun onClick(view: View?) {
        // Every listener registered in initView points here. The save button and the tag adapter
        // use their own listeners instead.
        when (view!!.id) {
            R.id.tvAddEdtExp -> {
                // The cap is 10 entries: with 9 the editor opens (position -1, request 3) and can
                // add the tenth, and with 10 only a toast appears.
                if (educationList.size < 10)
                    ARouter.getInstance().build("/work/editEducation").withInt("position", -1).navigation(this, 3)
                else
                    ToastUtils.showToast("最多添加10个")
            }

            // Launched without a result, so the choice comes back only through updateSchoolEvent.
            R.id.tvSchool -> {
                val intent = Intent(activity, PopupActivity::class.java)
                intent.putExtra("type", 504)
                intent.putExtra("isFinish", true)
                intent.putExtra("titleText", "就读学校")
                startActivity(intent)
            }
            R.id.tvSchoolTime -> {
                hideSoftKeyboard()
                val formatter = SimpleDateFormat("yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                // The stored "yyyy" value seeds the picker. With no value, the calendar is the
                // current time with only the year changed to 2018.
                if (!TextUtils.isEmpty(mPersonalInfoBean.enterSchoolTime)) {
                    calendar.time = formatter.parse(mPersonalInfoBean.enterSchoolTime!!)!!
                } else
                    calendar.set(Calendar.YEAR, 2018)
                val startIntent = Intent(activity, PopupActivity::class.java)
                startIntent.putExtra("type", 510)
                startIntent.putExtra("defaultTime", calendar)
                startIntent.putExtra("timeLevel", 1)
                startIntent.putExtra("titleText", "入学时间")
                startIntent.putExtra("isEndNowTime", true)
                // Code 3 is the value updateTimeEvent checks to write a year into tvSchoolTime.
                startIntent.putExtra("code", 3)
                startActivity(startIntent)
            }
            R.id.tvEducation -> showEducationPicker()
            R.id.tvMajor -> startActivityForResult(Intent(activity, MajorSearchActivity::class.java), 2)
            R.id.llAvatar -> {
                // The avatar uses the three-quarter-width settings. Its result arrives under
                // request 1003.
                configureRectCrop()
                val intent = Intent(activity, ImageGridActivity::class.java)
                startActivityForResult(intent, 1003)
            }
            R.id.tvBirthday -> {
                hideSoftKeyboard()
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val calendar = Calendar.getInstance()
                // With no stored birthday, the default is 1 January 2000, because Calendar months
                // start at 0. The time of day keeps the current value.
                if (!TextUtils.isEmpty(mPersonalInfoBean.birthday))
                    calendar.time = formatter.parse(mPersonalInfoBean.birthday!!)!!
                else
                    calendar.set(2000, 0, 1)
                val startIntent = Intent(activity, PopupActivity::class.java)
                startIntent.putExtra("type", 510)
                startIntent.putExtra("defaultTime", calendar)
                startIntent.putExtra("titleText", "生日")
                startIntent.putExtra("jumpType", "birthday")
                // Code 4 makes updateTimeEvent write the date in the same yyyy-MM-dd pattern used
                // to parse it here, so the text round-trips.
                startIntent.putExtra("code", 4)
                startActivity(startIntent)
            }
            R.id.tvNation -> showNationPicker()
            R.id.tvHometown -> {
                hideSoftKeyboard()
                val startIntent = Intent(this, PopupActivity::class.java)
                startIntent.putExtra("type", 512)
                startIntent.putExtra("title", "家乡")
                startActivity(startIntent)
            }
            R.id.tvConstellation -> showConstellationPicker()
            // Opened without a request code, so nothing returns through onActivityResult for it.
            R.id.tv_add_tag -> startActivity(Intent(activity, PersonalTagActivity::class.java))
        }
    }

    @Subscribe
    fun refreshUserTag(event: RefreshUserTagEvent) {
        // Passes true, unlike the first load in initView, which passes false.
        mPresenter.loadPersonalInfo(true)
    }

    @Subscribe
    fun updateAddressEvent(event: PopupAddressEvent) {
        provinceBean = event.provinceBean
        cityBean = event.cityBean
        countyBean = event.countyBean
        // The hometown text is the three area names joined with single spaces, for example "A B
        // C".
        tvHometown.text = StringBuilder().append(provinceBean?.areaName).append(" ").append(cityBean?.areaName).append(" ").append(countyBean?.areaName).toString()
    }

    @Subscribe
    fun updateMajorEvent(event: PopupMajorEvent) {
        majorBean = event.major
        tvMajor.text = majorBean?.name
    }

    @Subscribe
    fun updateSchoolEvent(event: PopupSchoolEvent) {
        schoolBean = event.school
        // The campus name is wrapped in parentheses only when present. School "A", campus "B" and
        // major "M" display as "A(B)M", and with no campus as "AM".
        schoolSuffix = if (TextUtils.isEmpty(schoolBean?.name)) "" else "(${schoolBean?.name})"
        tvSchool.text = StringBuilder().append(schoolBean?.schoolName).append(schoolSuffix).append(if (majorBean != null) majorBean?.name else "").toString()
    }

    @Subscribe
    fun updateSingleEvent(event: PopupSingleEvent) {
        // Codes 5, 6 and 7 match the code extras sent by showEducationPicker, showNationPicker and
        // showConstellationPicker.
        if (event.code == 5) {
            val typeBean = event.data as TypeBean
            tvEducation.text = typeBean.text
            educationCode = typeBean.value
        } else if (event.code == 6) {
            val typeBean = event.data as TypeBean
            tvNation.text = typeBean.text
            nationCode = typeBean.value
        } else if (event.code == 7) {
            val typeBean = event.data as TypeBean
            // The label comes from constellation_options2 at the index of the code in
            // constellation_code, not from the constellation_options text offered in the picker.
            val indexOf = ResUtils.getStringArray(R.array.constellation_code).indexOf(typeBean.value)
            tvConstellation.text = ResUtils.getStringArray(R.array.constellation_options2)[indexOf]
            constellationCode = typeBean.value
        }
    }

    @Subscribe
    fun updateTimeEvent(event: PopupTimeEvent) {
        // Code 3 shows only the year and code 4 the full date, matching the patterns each click
        // parsed its default from.
        if (event.code == 3) {
            val text = SimpleDateFormat("yyyy", Locale.getDefault()).format(event.time)
            tvSchoolTime.text = text
        } else if (event.code == 4) {
            val text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(event.time)
            tvBirthday.text = text
        }
    }

    /**
     * Only index 0 is checked. The removal also changes info.photoWalls itself, and because
     * photoWalls is what submitProfile sends, that entry is left out of the saved list.
     */
    fun bindPersonalInfo(info: PersonalInfoBean) {
        mPersonalInfoBean = info
        photoWalls.clear()
        // sequence 为 0 的第一条不显示
        if (info.photoWalls.isNotEmpty() && info.photoWalls[0].sequence == 0)
            info.photoWalls.removeAt(0)
        photoWalls.addAll(info.photoWalls)
        mPhotoAdapter.setPhotos(photoWalls)
        tags.clear()
        tags.addAll(info.tagVOS)
        mTagAdapter.setData(tags)
        // Unlike updateSchoolEvent, this text never includes the major. Both school views get the
        // same text.
        tvSchool.text = StringBuilder().append(info.universityName).append(if (TextUtils.isEmpty(info.campusName)) "" else "(${info.campusName})").toString()
        tvDefaultSchool.text = StringBuilder().append(info.universityName).append(if (TextUtils.isEmpty(info.campusName)) "" else "(${info.campusName})").toString()
        tvSchoolTime.text = info.enterSchoolTime
        etNickname.setText(info.nickName)
        tvBirthday.text = info.birthday
        tvMajor.text = info.specialityName
        tvHometown.text = info.hometown
        // indexOf returns -1 for a code missing from the array (or null), and reading index -1
        // throws ArrayIndexOutOfBoundsException, caught here as IndexOutOfBoundsException. The
        // catch blanks only tvEducation, so tvDefaultEducation keeps its earlier text.
        try {
            val index = ResUtils.getStringArray(R.array.education_code).indexOf(info.education)
            tvEducation.text = ResUtils.getStringArray(R.array.education_options)[index]
            tvDefaultEducation.text = ResUtils.getStringArray(R.array.education_options)[index]
        } catch (e: IndexOutOfBoundsException) {
            tvEducation.text = ""
        }
        try {
            val index = ResUtils.getStringArray(R.array.nation_code).indexOf(info.nation)
            tvNation.text = ResUtils.getStringArray(R.array.nation_options)[index]
        } catch (e: IndexOutOfBoundsException) {
            tvNation.text = ""
        }
        try {
            val index = ResUtils.getStringArray(R.array.constellation_code).indexOf(info.constellation)
            tvConstellation.text = ResUtils.getStringArray(R.array.constellation_options2)[index]
        } catch (e: IndexOutOfBoundsException) {
            tvConstellation.text = ""
        }
        // An empty height or weight leaves the edit field as it was instead of clearing it.
        if (info.height != null && !info.height.isNullOrEmpty())
            etHeight.setText(subZeroAndDot(info.height))
        if (info.weight != null && !info.weight.isNullOrEmpty())
            etWeight.setText(subZeroAndDot(info.weight))
        // Any value other than "M", including null, selects the woman button.
        rg_sex.check(if (info.sex == "M") R.id.rb_man else R.id.rb_woman)
        // Draws the avatar with a 1dp border in color_ebebeb through the circle border
        // transformation, showing the default user icon while loading.
        Glide.with(activity).load(info.shortcut).apply(RequestOptions().transform(GlideCircleBorderTransformation(ResUtils.getColor(R.color.color_ebebeb), ResUtils.getDimen(R.dimen.dp1))).dontAnimate().placeholder(R.drawable.icon_default_user)).into(ivAvatar)

        val eduExpSize = info.eduExps.size
        // The entries are appended to educationList, not swapped in, and the adapter holding the
        // same list is then refreshed.
        educationList.addAll(info.eduExps)
        educationAdapter!!.notifyDataChanged()

        // The school flag takes priority. When both flags are set, only the school popup opens
        // automatically.
        if (isFillSetSchool)
            tvSchool.performClick()
        else if (isFillAddEducation) {
            tvAddEdtExp.performClick()
        }
    }

    /**
     * Configures the shared ImagePicker instance once per screen. The crop helpers below later
     * change some of its settings before each pick.
     */
    private fun initImagePicker() {
        ImagePicker.g().apply {
            a(GlideImageLoader())
            d(true)
            a(true)
            b(false)
            c(true)
            q = false
        }
    }

    private fun initEducationTags() {
        // The adapter keeps a reference to educationList, so changing that list and calling
        // notifyDataChanged is how the tag view is updated.
        educationAdapter = EducationTagAdapter2(this, educationList)
        tbEducation.adapter = educationAdapter
        tbEducation.setOnTagClickListener(EducationTagClickListener(this))
    }

    private fun showConstellationPicker() {
        val optionArray = ResUtils.getStringArray(R.array.constellation_options)
        val codeArray = ResUtils.getStringArray(R.array.constellation_code)
        val arrayList = arrayListOf<TypeBean>()
        // Option labels and codes are paired by index, so each code array must be at least as long
        // as its options array. The resulting TypeBean reaches updateSingleEvent with code 7.
        optionArray.forEachIndexed { index, s ->
            arrayList.add(TypeBean(codeArray[index], s))
        }
        val intent = Intent(activity, PopupActivity::class.java)
        intent.putExtra("type", 516)
        intent.putExtra("titleText", "星座")
        intent.putParcelableArrayListExtra("chooseList", arrayList)
        intent.putExtra("code", 7)
        startActivity(intent)
    }

    private fun showNationPicker() {
        val optionArray = ResUtils.getStringArray(R.array.nation_options)
        val codeArray = ResUtils.getStringArray(R.array.nation_code)
        val arrayList = arrayListOf<TypeBean>()
        // Same pairing as the constellation picker, sent with code 6.
        optionArray.forEachIndexed { index, s ->
            arrayList.add(TypeBean(codeArray[index], s))
        }
        val intent = Intent(activity, PopupActivity::class.java)
        intent.putExtra("type", 516)
        intent.putExtra("titleText", "民族")
        intent.putParcelableArrayListExtra("chooseList", arrayList)
        intent.putExtra("code", 6)
        startActivity(intent)
    }

    private fun showEducationPicker() {
        val optionArray = ResUtils.getStringArray(R.array.education_options)
        val codeArray = ResUtils.getStringArray(R.array.education_code)
        val arrayList = arrayListOf<TypeBean>()
        // Same pairing again, sent with code 5. The chosen value is then stored in educationCode.
        optionArray.forEachIndexed { index, s ->
            arrayList.add(TypeBean(codeArray[index], s))
        }
        val intent = Intent(activity, PopupActivity::class.java)
        intent.putExtra("type", 516)
        intent.putExtra("titleText", "学历")
        intent.putParcelableArrayListExtra("chooseList", arrayList)
        intent.putExtra("code", 5)
        startActivity(intent)
    }

    /**
     * Only fields the user changed or picked are added, except sex, height, weight, photoWalls,
     * tagIds and eduExps, which are always sent. Any failed check returns before savePersonalInfo,
     * and nothing is sent.
     */
    fun submitProfile() {
        val params = hashMapOf<String, Any>()
        if (schoolBean != null) {
            params["universityId"] = schoolBean!!.schoolId
            params["universityName"] = schoolBean!!.schoolName
            params["campusId"] = if (TextUtils.isEmpty(schoolBean!!.id)) "" else schoolBean!!.id
            params["campusName"] = if (TextUtils.isEmpty(schoolBean!!.name)) "" else schoolBean!!.name
        }
        val schoolTime = tvSchoolTime.text.toString()
        // An unchanged or empty year is left out, so the server keeps the stored value.
        if (schoolTime.isNotEmpty() && schoolTime != mPersonalInfoBean.enterSchoolTime) {
            params["enterSchoolTime"] = schoolTime
        }
        if (!TextUtils.isEmpty(educationCode)) {
            params["education"] = educationCode!!
        }
        if (majorBean != null) {
            params["specialityId"] = majorBean!!.id
            params["specialityName"] = majorBean!!.name
        }
        if (!TextUtils.isEmpty(shortcut)) {
            params["shortcut"] = shortcut!!
        }
        // The nickname is trimmed first, so "  Tom  " is checked and compared as "Tom". Eleven or
        // more characters are rejected, and a name equal to the stored one is not sent.
        var nickName = etNickname.text.toString()
        nickName = nickName.trim()
        if (nickName.isEmpty()) {
            ToastUtils.showToast("昵称不可以为空哦~")
            return
        } else if (nickName.length > 10) {
            ToastUtils.showToast("昵称不可以超过10个字哦~")
            return
        } else if (nickName.contains("自涞")) {
            ToastUtils.showToast("昵称不可以有“自涞”2个字哦~")
            return
        } else if (nickName != mPersonalInfoBean.nickName) {
            params["nickName"] = nickName
        }
        val isManSelect = rg_sex.checkedRadioButtonId == R.id.rb_man
        // Sex is always sent, taken from whichever radio button is currently checked.
        params["sex"] = if (isManSelect) "M" else "F"
        val birthday = tvBirthday.text.toString()
        if (birthday.isNotEmpty() && birthday != mPersonalInfoBean.birthday) {
            params["birthday"] = birthday
        }
        if (!TextUtils.isEmpty(nationCode)) {
            params["nation"] = nationCode!!
        }
        // All six keys are sent together. The !! reads depend on updateAddressEvent having set all
        // three beans at once.
        if (provinceBean != null || cityBean != null || countyBean != null) {
            params["provinceId"] = provinceBean!!.areaId
            params["provinceName"] = provinceBean!!.areaName
            params["cityId"] = cityBean!!.areaId
            params["cityName"] = cityBean!!.areaName
            params["countyId"] = countyBean!!.areaId
            params["countyName"] = countyBean!!.areaName
        }
        if (!TextUtils.isEmpty(constellationCode)) {
            params["constellation"] = constellationCode!!
        }
        // An empty height or weight is sent as "-1" rather than left out.
        val height = etHeight.text.toString().trim()
        if (StringUtils.isEmpty(height))
            params["height"] = "-1"
        else {
            params["height"] = height
        }
        val weight = etWeight.text.toString().trim()
        if (StringUtils.isEmpty(weight))
            params["weight"] = "-1"
        else {
            params["weight"] = weight
        }
        params["photoWalls"] = photoWalls
        // 第一张照片必须是免费的
        if (photoWalls.isNotEmpty() && (photoWalls[0].priceShell ?: 0) > 0) {
            ToastUtils.showToast("第一张图必须免费的哦~")
            return
        }
        // Only tag ids are sent, in list order, while photo walls and education entries go as
        // whole objects.
        params["tagIds"] = tags.map { it.id }
        params["eduExps"] = educationList
        mPresenter.savePersonalInfo(params)
    }

    /**
     * With isFillSetSchool and a school picked in this session, the school is stored
     * in the cached user and a RefreshGoodsEvent is posted, with empty strings for missing names
     * or ids. Otherwise only a RefreshUserDataEvent is posted.
     */
    fun onSaveFinished() {
        ToastUtils.showToast("保存成功")
        // Both conditions are needed: the activity was opened to set the school, and a school was
        // picked in this session.
        if (isFillSetSchool && schoolBean != null) {
            val cId = if (StringUtils.isEmpty(schoolBean!!.id)) "" else schoolBean!!.id
            val cName = if (StringUtils.isEmpty(schoolBean!!.name)) "" else schoolBean!!.name
            val sName = if (StringUtils.isEmpty(schoolBean!!.schoolName)) "" else schoolBean!!.schoolName
            // The cached user object is changed in place and then written back, so other screens
            // reading UserManager see the new school.
            val userInfo = UserManager.getUserInfo().apply {
                schoolId = schoolBean!!.schoolId
                schoolName = schoolBean!!.schoolName
                campusId = cId
                campusName = cName
            }
            UserManager.saveUserInfo(userInfo)
            EventBus.getDefault().post(RefreshGoodsEvent(sName, cName, cId))
        } else {
            EventBus.getDefault().post(RefreshUserDataEvent())
        }
        // The screen closes right after posting the event, and the toast stays on screen.
        finish()
    }

    /**
     * Passes the full screen width to both c and b, together with the RECTANGLE style. It is
     * public, unlike configureRectCrop.
     */
    fun configureSquareCrop() {
        val imagePicker = ImagePicker.g()
        imagePicker.c(ScreenUtils.getScreenWidth())
        imagePicker.b(ScreenUtils.getScreenWidth())
        imagePicker.a(CropImageView.Style.RECTANGLE)
    }

    private fun configureRectCrop() {
        val imagePicker = ImagePicker.g()
        // Integer division runs before the multiply, so a 1080 px width gives 1080/4*3 = 810, and
        // 1081 also gives 810.
        imagePicker.c(ScreenUtils.getScreenWidth() / 4 * 3)
        imagePicker.b(ScreenUtils.getScreenWidth() / 4 * 3)
        imagePicker.a(CropImageView.Style.RECTANGLE)
    }

    fun setShortcut(shortcut: String) {
        this.shortcut = shortcut
    }

    fun setPriceLabel(view: TextView,shellNum:Int){
        // A price of 0 shows "免费" with only the arrow. A price of 5 shows "5校贝" with the lock on
        // the left and the arrow on the right.
        view.text = if(shellNum == 0) "免费" else shellNum.toString() + "校贝"
        if(shellNum == 0)
            view.setCompoundDrawables(null, null, mDrawableArrow, null)
        else
            view.setCompoundDrawables(mDrawableLock, null, mDrawableArrow, null)
    }

    /**
     * Refreshes the tags only, without the other fields or the education list that
     * bindPersonalInfo appends to.
     */
    fun refreshTagList(info: PersonalInfoBean) {
        tags.clear()
        tags.addAll(info.tagVOS)
        mTagAdapter.setData(tags)
    }

    /**
     * Only the first path is sent, as msg.obj with the given what. The caller's list is then
     * cleared, so it must hold at least one entry and is empty afterwards.
     */
    fun sendImageMessage(list: ArrayList<String>, what: Int) {
        val message = Message.obtain()
        message.what = what
        message.obj = list[0]
        list.clear()
        handler.sendMessage(message)
    }

    fun showPriceOptions(i: Int, view: TextView){
        // A mutable int box shared with the listener, so the selection it records starts at index
        // 0 and outlives this call.
        val selectedIndex = Ref.IntRef()
        selectedIndex.element = 0
        val prices = ResUtils.getStringArray(R.array.price_options)
        val dnView = window.decorView as ViewGroup
        // The picker is attached to the last child of the window's decor view, so it is drawn
        // above the existing content.
        val toView = dnView.getChildAt(dnView.childCount - 1) as ViewGroup
        pickerCreator!!.createPicker(toView, prices.toList(), "", ShellNumSelectListener(this, selectedIndex, i, prices, view)).show()
    }

}

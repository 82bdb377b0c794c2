/*
 * Lets the user find schools and follow them. Pressing the IME search action queries schools by
 * keyword, and the location permission requested on start is handled by FollowSchoolLocationHost.
 * loadDefaultSchools fetches the schools for a city. Results arrive through observer classes that
 * share mData, the adapter and the follow dialog via the public getters. Row taps come in as
 * RefreshSchoolSearchEvent on EventBus, which either follows the school at once or asks the user
 * to confirm unfollowing. initData registers the activity on EventBus, and that must happen before
 * these events can reach it.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity

import android.app.Activity

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.request.FollowRequest
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.BottomChoiceDialog
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.CitySchoolBean
import com.quasanix.md51schoollife.event.RefreshSchoolSearchEvent
import com.quasanix.md51schoollife.http.ApiService
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_follow_school_search.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.DefaultSchoolsObserver
import unnamed.FollowDialogCancelListener
import unnamed.FollowSchoolLocationHost
import unnamed.FollowSchoolObserver
import unnamed.SchoolSearchAdapter
import unnamed.SchoolSelectClickListener
import unnamed.SearchBackClickListener
import unnamed.SearchObserver

class FollowSchoolSearchActivity : BaseCompatActivity(), TextView.OnEditorActionListener {
    val mData = arrayListOf<CitySchoolBean>()
    var adapter : SchoolSearchAdapter? = null
    /**
     * Assigned only when an already-followed row is tapped; calling getFollowDialog before that
     * throws, because the property is lateinit.
     */
    lateinit var mFollowDialog: Dialog

    // Read by the list observers and the dialog listeners
    fun getSchoolList() = mData

    fun getViewById(id: Int): View = findViewById(id)

    fun getFollowDialog() = mFollowDialog

    companion object {
        @JvmStatic
        fun activityOf(activity: FollowSchoolSearchActivity): Activity = activity.activity
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_follow_school_search
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun initData() {
        super.initData()
        // The isRegistered check stops a second initData call from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showSoftKeyboard(findViewById(R.id.et_search))
        findViewById<ClearableEditText>(R.id.et_search).setOnEditorActionListener(this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(SearchBackClickListener(this))
        requestLocationPermission()
    }

    fun requestLocationPermission() {
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(FollowSchoolLocationHost(this))
    }


    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; other IME actions return false so the field handles
        // them normally. A blank query still consumes the action, but it only shows a toast and
        // starts no search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(et_search.text.toString().trim())) {
                hideSoftKeyboard()
                searchSchools(et_search.text.toString().trim())
                tv_near_school.visibility = View.GONE

            } else {
                ToastUtils.showToast(R.string.error_search_key_empty)
            }
            return true
        }
        return false
    }

    fun followSchool(attentionId: String) {
        // Each request builds ApiService from the shared Retrofit, applies RxHelper's schedulers
        // and hands mRxManager to its observer, as loadDefaultSchools and searchSchools also do.
        NetworkManager.getRetrofit().create(ApiService::class.java)
                .follow(FollowRequest(attentionId, "school"))
                .compose(RxHelper.applySchedulers())
                .subscribe(SearchObserver(this,mRxManager))
    }

    fun loadDefaultSchools(city:String){
        NetworkManager.getRetrofit().create(ApiService::class.java)
                .getSchoolOfDefault(city)
                .compose(RxHelper.applySchedulers())
                .subscribe(DefaultSchoolsObserver(this,mRxManager))
    }

    fun searchSchools(word: String) {
        NetworkManager.getRetrofit().create(ApiService::class.java)
                .getSchoolOfSearch(word)
                .compose(RxHelper.applySchedulers())
                .subscribe(FollowSchoolObserver(this, mRxManager))
    }

    @Subscribe
    fun rerfreshSchoolSearch(event: RefreshSchoolSearchEvent) {
        hideSoftKeyboard(et_search)
        // position indexes mData directly, so a position outside the list throws.
        var position = event.position
        val obj = mData[position]
        // code 1 marks a followed school. For example, tapping row 3 with code 1 opens the
        // unfollow confirmation, while tapping it with code 0 sends follow(mData[3].id), sets code
        // to 1 and redraws row 3.
        if (obj.code == 1) {
            mFollowDialog = BottomChoiceDialog.Builder(activity)
                    .setTitle(getString(R.string.un_follow_confirm))
                    .setNegativeButton(FollowDialogCancelListener(this))
                    .setPositiveButton(getString(R.string.confirm), SchoolSelectClickListener(this, position))
                    .create()
            mFollowDialog.show()
            return
        } else {
            followSchool(mData.get(position).id)
            // The row is marked as followed before the request answers, and the adapter, if set,
            // redraws only that row.
            mData[position].code = 1
            adapter?.notifyItemChanged(position)
        }
    }
}

/*
 * Shows the organization tabs for one school. A ViewPager of child list fragments is built from a
 * type string-array, and the school is loaded through SchoolPresenter. Launch type 1 uses the
 * schoolId and campusId arguments, while other types use the logged-in user's school. Picking
 * another school in PopupActivity returns under request code 202, which updates schoolInfo,
 * reloads the school and posts a RefreshSocietyListEvent. Views come from a cache that
 * onDestroyView empties.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolInfoBean;
import com.quasanix.md51schoollife.event.RefreshSocietyListEvent;
import com.quasanix.md51schoollife.modules.PopupActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocietyLocalFragment extends BaseMVPCompatFragment<SchoolPresenter> implements View.OnClickListener {

    public static final Companion companion = new Companion();

    /**
     * Stays null until bindSchoolInfo or updateSchool sets it; onClick reads its school id when
     * opening search.
     */
    @Nullable
    public SchoolInfoBean schoolInfo;
    /**
     * Holds pages in tab order: one per type entry, then a final CAMPUS page.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Maps view ids to found views; findView creates it lazily.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_society_local;
    }

    @NotNull
    @Override
    public SchoolPresenter initPresenter() {
        return new SchoolPresenter();
    }

    /**
     * With null info, the name is cleared and Glide gets a null model, so the default school icon
     * stays.
     */
    public final void bindSchoolInfo(@Nullable SchoolInfoBean schoolInfo) {
        this.schoolInfo = schoolInfo;
        TextView tvSchoolName = (TextView) findView(R.id.tvSchoolName);
        Intrinsics.checkExpressionValueIsNotNull(tvSchoolName, "tvSchoolName");
        tvSchoolName.setText(schoolInfo != null ? schoolInfo.getSchoolName() : null);
        Glide.with(activity).load(schoolInfo != null ? schoolInfo.getLogo() : null).apply(new RequestOptions().placeholder(R.drawable.icon_school_default).dontAnimate()).into((CircleImageView) findView(R.id.iv_head));
    }


    @Override
    public void initData() {
        super.initData();
        // This check keeps repeated initData calls from registering twice, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        // A missing bundle or "type" key reads as 0 and takes the else branch. For type 1, absent
        // ids pass through as null.
        if(arguments != null && arguments.getInt("type") == 1){
            SchoolPresenter schoolPresenter = mPresenter;
            Bundle arguments1 = getArguments();
            String string = null;
            String string2 = arguments1 != null ? arguments1.getString("schoolId"):null;
            Bundle arguments2 = getArguments();
            if(arguments2 != null){
               string = arguments2.getString("campusId");
            }
            schoolPresenter.loadSchool(string2,string);
        }else{
            SchoolPresenter schoolPresenter = mPresenter;
            UserInfoBean userInfo = UserManager.getUserInfo();
            Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
            // Uses the user's school with an empty campus id.
            schoolPresenter.loadSchool(userInfo.getSchoolId(),"");
        }
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        setupViewPager();
        TextView tvSearch = (TextView) findView(R.id.tvSearch);
        tvSearch.setOnClickListener(this);
        ((TextView) findView(R.id.ivRight)).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 202 matches the ivRight launch. resultCode is not checked, so any result that
        // carries data is applied.
        if (requestCode == 202 && data != null) {
            SchoolBean schoolBean = data.getParcelableExtra("result_bean");
            Intrinsics.checkExpressionValueIsNotNull(schoolBean, "schoolBean");
            updateSchool(schoolBean);
        }
    }
    /**
     * Copies the picked school id, school name, campus id and campus name into schoolInfo,
     * creating it first if needed. A null bean changes nothing else. For example, schoolId A with
     * an empty id calls loadSchool(A, "").
     */
    public final void updateSchool(SchoolBean schoolBean) {
        if(schoolInfo == null) schoolInfo = new SchoolInfoBean();
        if(schoolBean != null) {
            SchoolInfoBean school = schoolInfo;
            if (school != null) {
                school.setSchoolId(schoolBean.getSchoolId());
            }
            SchoolInfoBean school2 = schoolInfo;
            if (school2 != null) {
                school2.setSchoolName(schoolBean.getSchoolName());
            }
            SchoolInfoBean school3 = schoolInfo;
            if (school3 != null) {
                school3.setCampusId(schoolBean.getId());
            }
            SchoolInfoBean school4 = schoolInfo;
            if (school4 != null) {
                school4.setCampusName(schoolBean.getName());
            }
            TextView tvSchoolName = (TextView) findView(R.id.tvSchoolName);
            Intrinsics.checkExpressionValueIsNotNull(tvSchoolName, "tvSchoolName");
            tvSchoolName.setText(schoolBean.getSchoolName());
            if (StringUtils.isEmpty(schoolBean.getId())) {
                mPresenter.loadSchool(schoolBean.getSchoolId(), "");
            } else {
                mPresenter.loadSchool(schoolBean.getSchoolId(), schoolBean.getId());
            }
            // Subscribers to RefreshSocietyListEvent receive the picked bean.
            EventBus.getDefault().post(new RefreshSocietyListEvent(schoolBean));
        }
    }

    public final void setupViewPager() {
        String[] orgTypeArray = ResUtils.getStringArray(com.quasanix.chat.R.array.society_type_item);
        String schoolId = "";
        Bundle arguments = getArguments();
        // Only type 1 scopes the pages to the argument school id; every other type passes an empty
        // id.
        if(arguments != null && arguments.getInt("type") == 1){
            Bundle arguments1 = getArguments();
            // A missing or null schoolId stays an empty string.
            schoolId = arguments1 != null ? arguments1.getString("schoolId", "") : "";
        }
        Intrinsics.checkExpressionValueIsNotNull(orgTypeArray,"orgTypeArray");
        int i = 0;
        int length = orgTypeArray.length;
        while (i < length) {
            // ALL and MY get dedicated fragments, and any other entry gets SocietyListFragment2.
            // Entries ALL, MY, X give four pages: whole, my, X and CAMPUS.
            if(Intrinsics.areEqual(orgTypeArray[i], "ALL")){
                ArrayList<Fragment> arrayList1 = fragments;
                SocietyWholeFragment.SocietyWholeFragmentFactory factory = SocietyWholeFragment.companion;
                String str = orgTypeArray[i];
                Intrinsics.checkExpressionValueIsNotNull(str, "orgTypeArray[i]");
                String state = schoolId;
                arrayList1.add(factory.newInstance(str, state));
            }else if(Intrinsics.areEqual(orgTypeArray[i], "MY")){
                ArrayList<Fragment> arrayList2 = fragments;
                SocietyMyFragment.Companion companion = SocietyMyFragment.Companion;
                String str = orgTypeArray[i];
                Intrinsics.checkExpressionValueIsNotNull(str, "orgTypeArray[i]");
                String state = schoolId;
                arrayList2.add(companion.newInstance(str, state));
            }else {
                ArrayList<Fragment> arrayList3 = fragments;
                String str = orgTypeArray[i];
                String state = schoolId;
                Fragment newInstance = SocietyListFragment2.newInstance(str, state);
                arrayList3.add(newInstance);
            }
            i++;
        }
        ArrayList<Fragment> arrayList = fragments;
        Fragment newInstance = SocietyListFragment.newInstance("CAMPUS");
        arrayList.add(newInstance);
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getChildFragmentManager(), fragments);
        ViewPager vp_society_local = (ViewPager) findView(R.id.vp_society_local);
        Intrinsics.checkExpressionValueIsNotNull(vp_society_local, "vp_society_local");
        vp_society_local.setAdapter(adapter);
        ViewPager vp_society_local2 = (ViewPager) findView(R.id.vp_society_local);
        Intrinsics.checkExpressionValueIsNotNull(vp_society_local2, "vp_society_local");
        // A limit of count minus one keeps every page alive once created; with four pages the
        // limit is 3.
        vp_society_local2.setOffscreenPageLimit(adapter.getCount() - 1);
        ((CustomSlidingTabLayout) findView(R.id.tb_society_local)).setViewPager((ViewPager) findView(R.id.vp_society_local), ResUtils.getStringArray(com.quasanix.chat.R.array.society_type_item_name));
    }

    // Looks up a view by id, caching the result until the view is destroyed
    public View findView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            // Without a root view, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A failed lookup stores null, which later calls treat as a miss and look up again.
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            // A null view throws a KotlinNullPointerException; the throw null after it is only for
            // control flow.
            Intrinsics.throwNpe();
            throw null;
        }
        switch (v.getId()) {
            case R.id.tvSearch: {
                Postcard postcard = ARouter.getInstance().build("/app/societySearch");
                SchoolInfoBean schoolInfoBean = this.schoolInfo;
                // This is null while no school info is loaded.
                String param = schoolInfoBean != null ? schoolInfoBean.getSchoolId() : null;
                postcard.withString("schoolId",param).navigation();
                break;
            }
            case R.id.ivRight: {
                Intent intent = new Intent(this.activity, PopupActivity.class);
                // The popup's answer comes back to onActivityResult under request code 202.
                intent.putExtra("type", 530);
                intent.putExtra("needResult", true);
                this.startActivityForResult(intent, 202);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing them makes findView search a
        // recreated view.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        @NotNull
        public final SocietyLocalFragment newInstance(@Nullable String param1, @Nullable String param2, int type) {
            SocietyLocalFragment fragment = new SocietyLocalFragment();
            Bundle args = new Bundle();
            args.putString("schoolId", param1);
            args.putString("campusId", param2);
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

    }
}

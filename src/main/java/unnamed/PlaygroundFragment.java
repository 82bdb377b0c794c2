/*
 * Shows a screen of user avatars in a PlaygroundView, with buttons for filter, back and refresh,
 * and a set of filters that come back from another screen. initUI sizes a status-bar spacer, wires
 * click consumers that throttle taps, and asks the presenter for the first list. refreshUsers
 * draws a given list and pads it with the stored userList. replaceUsers swaps the stored list and
 * then draws from it alone. onActivityResult stores thirteen filter selections and passes their
 * ids or values to searchPlayground. findView caches view lookups by id until onDestroyView clears
 * the cache.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PlaygroundUserBean;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.widget.PlaygroundUserItem;
import com.quasanix.md51schoollife.widget.PlaygroundView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaygroundFragment extends BaseMVPCompatFragment<PlaygroundPresenter> {
    /**
     * Maps view id to View. It is created on the first findView call and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * The filter fields from here to weightInt are written only in onActivityResult. Each stays
     * null until a filter result arrives, and a null field sends null for that filter.
     */
    public Date birthYear;
    public TagBean characterId;
    public TypeBean education;
    public Date enterSchoolTime;
    public TypeBean hometown;
    public TypeBean heightInt;
    public TagBean hobbyId;
    public TypeBean nation;
    public TypeBean qualification;
    public TypeBean sex;
    public MajorBean specialityId;
    public SchoolBean universityId;
    public PlaygroundUserItem userItemView;
    public TypeBean weightInt;
    /**
     * The stored users used to fill layoutUsers up to its limit. Only replaceUsers changes its
     * contents.
     */
    public final ArrayList<PlaygroundUserBean> userList = new ArrayList<>();
    /**
     * One listener instance is shared by every PlaygroundUserItem that layoutUsers creates.
     */
    public final View.OnClickListener userClickListener = new PlaygroundUserClickListener(this);

    /**
     * These static accessors hand the fragment's activity and filter fields to code outside the
     * class.
     */
    public static final Activity activityOf(PlaygroundFragment fragment) {
        return fragment.activity;
    }

    public static final Date getBirthYear(PlaygroundFragment fragment) {
        return fragment.birthYear;
    }

    public static final TagBean getCharacterId(PlaygroundFragment fragment) {
        return fragment.characterId;
    }

    public static final TypeBean getHometown(PlaygroundFragment fragment) {
        return fragment.hometown;
    }

    public static final TypeBean getEducation(PlaygroundFragment fragment) {
        return fragment.education;
    }

    public static final TypeBean getHeightInt(PlaygroundFragment fragment) {
        return fragment.heightInt;
    }

    public static final TagBean getHobbyId(PlaygroundFragment fragment) {
        return fragment.hobbyId;
    }

    public static final Date getEnterSchoolTime(PlaygroundFragment fragment) {
        return fragment.enterSchoolTime;
    }

    public static final TypeBean getNation(PlaygroundFragment fragment) {
        return fragment.nation;
    }

    public static final TypeBean getQualification(PlaygroundFragment fragment) {
        return fragment.qualification;
    }

    public static final SchoolBean getUniversityId(PlaygroundFragment fragment) {
        return fragment.universityId;
    }

    public static final TypeBean getSex(PlaygroundFragment fragment) {
        return fragment.sex;
    }

    public static final MajorBean getSpecialityId(PlaygroundFragment fragment) {
        return fragment.specialityId;
    }

    public static final TypeBean getWeightInt(PlaygroundFragment fragment) {
        return fragment.weightInt;
    }

    public static final void setUserItemView(PlaygroundFragment fragment, PlaygroundUserItem userItemView) {
        fragment.userItemView = userItemView;
    }

    @Override
    @NotNull
    public PlaygroundPresenter initPresenter() {
        return new PlaygroundPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_playground;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so this guard lets initData run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        // The placeholder is set to the status-bar height so the content below it starts under the
        // status bar.
        ViewGroup.LayoutParams layoutParams = findView(R.id.view_placeholder).getLayoutParams();
        Intrinsics.checkExpressionValueIsNotNull(layoutParams, "view_placeholder.getLayoutParams()");
        Activity activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        layoutParams.height = ScreenUtils.getStatusHeight(activity.getWindow());
        findView(R.id.view_placeholder).requestLayout();
        // throttleFirst keeps only the first tap in each one-second window. A quick double tap
        // therefore opens the filter once.
        RxView.clicks((ImageView) findView(R.id.iv_filter)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new PlaygroundFilterConsumer(this));
        RxView.clicks((ImageView) findView(R.id.iv_back)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new PlaygroundCloseConsumer(this));
        RxView.clicks((ImageView) findView(R.id.iv_refresh)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshConsumer(this));
        ((PlaygroundView) findView(R.id.pv_user)).setUserClickConsumer(new PlaygroundUserConsumer<>(this));
        ((PlaygroundPresenter) this.mPresenter).loadPlaygroundList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 with RESULT_OK and non-null data is handled. Any other result
        // leaves the filters unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && intent != null) {
            // Every filter is overwritten, even if its extra is missing. A missing extra becomes
            // null, which clears that filter.
            this.sex = (TypeBean) intent.getParcelableExtra("sex");
            this.heightInt = (TypeBean) intent.getParcelableExtra("heightInt");
            this.weightInt = (TypeBean) intent.getParcelableExtra("weightInt");
            this.birthYear = (Date) intent.getSerializableExtra("birthYear");
            this.specialityId = (MajorBean) intent.getParcelableExtra("specialityId");
            this.universityId = (SchoolBean) intent.getParcelableExtra("universityId");
            this.education = (TypeBean) intent.getParcelableExtra("education");
            this.qualification = (TypeBean) intent.getParcelableExtra("qualification");
            this.enterSchoolTime = (Date) intent.getSerializableExtra("enterSchoolTime");
            this.characterId = (TagBean) intent.getParcelableExtra("characterId");
            this.hobbyId = (TagBean) intent.getParcelableExtra("hobbyId");
            this.hometown = (TypeBean) intent.getParcelableExtra("hometown");
            this.nation = (TypeBean) intent.getParcelableExtra("nation");
            PlaygroundPresenter playgroundPresenter = (PlaygroundPresenter) this.mPresenter;
            TypeBean sexBean = this.sex;
            // Each bean is reduced to the string the search needs, and a null bean becomes a null
            // argument. The two dates are passed as they are.
            String sexValue = sexBean != null ? sexBean.getValue() : null;
            TypeBean heightBean = this.heightInt;
            String heightValue = heightBean != null ? heightBean.getValue() : null;
            TypeBean weightBean = this.weightInt;
            String weightValue = weightBean != null ? weightBean.getValue() : null;
            Date birthDate = this.birthYear;
            MajorBean majorBean = this.specialityId;
            String majorId = majorBean != null ? majorBean.getId() : null;
            SchoolBean schoolBean = this.universityId;
            String schoolId = schoolBean != null ? schoolBean.getSchoolId() : null;
            TypeBean educationBean = this.education;
            String educationValue = educationBean != null ? educationBean.getValue() : null;
            TypeBean qualificationBean = this.qualification;
            String qualificationValue = qualificationBean != null ? qualificationBean.getValue() : null;
            Date enterDate = this.enterSchoolTime;
            TagBean characterTag = this.characterId;
            String characterTagId = characterTag != null ? characterTag.getId() : null;
            TagBean hobbyTag = this.hobbyId;
            String hobbyTagId = hobbyTag != null ? hobbyTag.getId() : null;
            TypeBean hometownBean = this.hometown;
            String hometownValue = hometownBean != null ? hometownBean.getValue() : null;
            TypeBean nationBean = this.nation;
            // The thirteen arguments follow the order of the fields read above. Reordering either
            // side would send a value under the wrong filter.
            playgroundPresenter.searchPlayground(sexValue, heightValue, weightValue, birthDate, majorId, schoolId, educationValue, qualificationValue, enterDate, characterTagId, hobbyTagId, hometownValue, nationBean != null ? nationBean.getValue() : null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PlaygroundView) findView(R.id.pv_user)).cancelScrollCallback();
    }

    /** Returns the stored user at the given index, wrapping around the list; null when no users are stored. */
    public final PlaygroundUserBean getUserAt(int index) {
        ArrayList<PlaygroundUserBean> users = this.userList;
        // userList is final and set at construction, so only the empty check can succeed here.
        if (users == null || users.isEmpty()) {
            return null;
        }
        int size = this.userList.size();
        if (index < size) {
            return this.userList.get(index);
        }
        // Subtracts size until the index falls inside the list, which equals index % size for
        // non-negative indexes. For example, with size 3, index 7 becomes 4, then 1, and returns
        // element 1. A negative index passes the first check and fails in get.
        return getUserAt(index - size);
    }

    public final void refreshUsers(@NotNull List<PlaygroundUserBean> userList) {
        Intrinsics.checkParameterIsNotNull(userList, "userList");
        // The stored userList is left unchanged. The given list is drawn first and stored users
        // fill the rest.
        layoutUsers(userList);
    }

    public final void replaceUsers(@NotNull List<PlaygroundUserBean> userList) {
        Intrinsics.checkParameterIsNotNull(userList, "userList");
        // The stored list is replaced. Passing an empty list to layoutUsers makes the display come
        // only from the stored users.
        this.userList.clear();
        if (!userList.isEmpty()) {
            this.userList.addAll(userList);
        }
        layoutUsers(new ArrayList());
    }

    public final void layoutUsers(List<PlaygroundUserBean> list) {
        int listSize;
        ((PlaygroundView) findView(R.id.pv_user)).removeAllViews();
        ((PlaygroundView) findView(R.id.pv_user)).requestLayout();
        ArrayList showUserList = new ArrayList();
        if (list == null || list.isEmpty()) {
            // A null or empty list gives size 0, so every slot comes from getUserAt.
            listSize = 0;
        } else {
            listSize = list.size();
        }
        // At most 100 users are shown; after the given list, stored users fill the rest
        for (int index = 0; index < 100; index++) {
            // Example: with 3 given and 2 stored users, slots 0 to 2 take the given users. Slot 3
            // gets getUserAt(0), slot 4 gets getUserAt(1), and slot 5 wraps to stored user 0
            // again, continuing until 100 slots are filled.
            if (index < listSize) {
                PlaygroundUserBean playgroundUserBean = list.get(index);
                // showRatio is in [0, 1) and the dot angle in [0, 360) degrees. They are set on
                // the bean itself.
                playgroundUserBean.setShowRatio(Math.random());
                playgroundUserBean.setDotAngle((float) (((double) 360) * Math.random()));
                showUserList.add(playgroundUserBean);
            } else {
                // A repeated stored user is the same object each time. Its ratio and angle are
                // overwritten by the last pass, so all its copies share the last values set.
                PlaygroundUserBean userAt = getUserAt(index - listSize);
                if (userAt == null) {
                    // getUserAt returns null only when userList is empty. The list then ends at
                    // the given users, even if there are fewer than 100.
                    break;
                }
                userAt.setShowRatio(Math.random());
                userAt.setDotAngle((float) (((double) 360) * Math.random()));
                showUserList.add(userAt);
            }
        }
        // Views are added starting from the middle of the list, wrapping around to the start
        int position = showUserList.size() / 2;
        // Example: with 5 users, position starts at 2, so views are added for users 2, 3, 4, 0 and
        // 1.
        int added = 0;
        while (added < showUserList.size()) {
            if (position >= showUserList.size()) {
                position = 0;
            }
            Object obj = showUserList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "showUserList[position]");
            PlaygroundUserBean shownUser = (PlaygroundUserBean) obj;
            Activity activity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            PlaygroundUserItem userItem = new PlaygroundUserItem(activity, shownUser, this.userClickListener);
            // Each avatar is center-cropped with 40dp rounded corners and loaded into the item
            // view.
            Glide.with(this.activity).load(shownUser.getShortcut()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(getContext(), 40.0f)))).into(userItem);
            ((PlaygroundView) findView(R.id.pv_user)).addView(userItem);
            added++;
            position++;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache must be cleared once the view hierarchy is gone. Otherwise findView would keep
        // returning views from the destroyed layout.
        clearViewCache();
    }

    @Nullable
    public View findView(int i) {
        // Only the first call creates the cache. Later calls reuse it until clearViewCache empties
        // it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        // Before the view exists or after it is torn down, lookups return null and nothing is
        // cached.
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(i);
        // A null result is stored too. Because a null get falls through, the id is looked up again
        // on the next call.
        this.viewCache.put(Integer.valueOf(i), foundView);
        return foundView;
    }

    public void clearViewCache() {
        // Does nothing if findView was never called and no cache exists.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

/*
 * Task dashboard for a school team whose tiles open other screens. State arrives over EventBus as
 * a SchoolBattalionBean. referLogo copies its counts, role flags and ids into fields, then calls
 * refreshCounts to redraw the badges and the charger-only rows. setupViews, called from initUI,
 * registers for events, draws the default state and wires every tile to onClick. onClick gates the
 * tiles on the filled flags and navigates through ARouter to native routes, a Flutter page with a
 * query-string route, or a web view. onDestroyView unregisters and clears the view cache.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SchoolBattalionBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamTaskFragment extends BaseCompatFragment implements View.OnClickListener {
    /**
     * Set from the last event; it chooses the charger-only rows in refreshCounts, the canEdit
     * value passed to several pages, and access to approvals.
     */
    public boolean asTeamCharger;
    /**
     * Gates only the major tile.
     */
    public boolean teachFilled;
    /**
     * False until the first event, so before then every tile except the school and major tiles
     * only shows a toast.
     */
    public boolean schoolFilled;
    /**
     * Kept as a string, and refreshCounts hides the badge only for the exact literal "0", so "00"
     * or "" would still show.
     */
    @NotNull
    public String approveCount = "0";
    @NotNull
    public String noticeCount = "0";
    /**
     * Empty until the first event; the ungated school tile can pass this empty id and the empty
     * name.
     */
    @NotNull
    public String schoolId = "";
    /**
     * Filled from the event's id, then sent as orgId to approvals, notices and the performance
     * route.
     */
    @NotNull
    public String orgId = "";
    @NotNull
    public String schoolName = "";
    /**
     * Cache for _$_findCachedViewById, keyed by view id, created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap cachedViews;
    /**
     * Factory holder, set in the static initializer.
     */
    public static final TeamTaskFragment.Companion Companion;

    /**
     * Every id looked up in this class must exist in this layout, since the looked-up views are
     * dereferenced or cast without a fallback.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_task_layout;
    }

    /**
     * setupViews needs getView() to return the inflated view, because lookups return null
     * otherwise.
     */
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        this.setupViews();
    }

    /**
     * Dispatches on the clicked view's id, and ids with no branch do nothing. Most branches first
     * check schoolFilled and show only a toast when it is false.
     */
    @Override
    public void onClick(@Nullable View v) {
        StringBuffer buffer;
        // A null view throws NullPointerException instead of being ignored.
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            int id = v.getId();
            if (id == R.id.tv_game) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // Builds a Flutter route and passes it as the route extra; with school 12 and
                    // a charger it is "Game?schoolId=12&canEdit=true".
                    buffer = new StringBuffer();
                    buffer.append("Game");
                    buffer.append("?");
                    buffer.append("schoolId=" + this.schoolId);
                    buffer.append("&");
                    buffer.append(("canEdit=" + this.asTeamCharger));
                    Intrinsics.checkExpressionValueIsNotNull(buffer, "StringBuffer().append(\"G…\"canEdit=$asTeamCharger\")");
                    ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
                }
            } else if (id == R.id.tv_verify) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else if (this.asTeamCharger) {
                    TextView verifyNumber = (TextView)this._$_findCachedViewById(R.id.tv_verify_number);
                    Intrinsics.checkExpressionValueIsNotNull((Object)verifyNumber, "tv_verify_number");
                    // Opening approvals hides the badge, and it reappears on the
                    // next event only if approveCount is not "0".
                    verifyNumber.setVisibility(View.GONE);
                    // Here asTeamCharger is known to be true, so the page always receives true.
                    ARouter.getInstance().build("/work/SchoolApproved").withString("orgId", this.orgId).withBoolean("asTeamCharger", this.asTeamCharger).navigation();
                } else {
                    ToastUtils.showToast("当前用户不是校队负责人");
                }
            } else if (id == R.id.tv_textual) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    buffer = new StringBuffer();
                    buffer.append("Examination");
                    buffer.append("?");
                    buffer.append("schoolId=" + this.schoolId);
                    buffer.append("&");
                    buffer.append(("canEdit=" + this.asTeamCharger));
                    Intrinsics.checkExpressionValueIsNotNull(buffer, "StringBuffer().append(\"E…\"canEdit=$asTeamCharger\")");
                    ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
                }
            } else if (id == R.id.tv_school) {
                // This tile is not gated: it opens the create-school page, editable only for
                // chargers.
                ARouter.getInstance().build("/work/createSchool").withBoolean("canEdit", this.asTeamCharger).withString("schoolId", this.schoolId).withString("schoolName", this.schoolName).navigation();
            } else if (id == R.id.tv_major) {
                // This branch checks teachFilled instead of schoolFilled, so it can open while the
                // school is still incomplete.
                if (!this.teachFilled) {
                    ToastUtils.showToast("请完善部门信息");
                } else {
                    buffer = new StringBuffer();
                    buffer.append("Specialty");
                    buffer.append("?");
                    buffer.append("schoolId=" + this.schoolId);
                    buffer.append("&");
                    buffer.append(("canEdit=" + this.asTeamCharger));
                    Intrinsics.checkExpressionValueIsNotNull(buffer, "StringBuffer().append(\"S…\"canEdit=$asTeamCharger\")");
                    ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
                }
            } else if (id == R.id.tv_notice) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    TextView noticeNumber = (TextView)this._$_findCachedViewById(R.id.tv_notice_number);
                    Intrinsics.checkExpressionValueIsNotNull((Object)noticeNumber, "tv_notice_number");
                    // The badge is hidden for both roles, though for a non-charger refreshCounts
                    // has already hidden the whole notice row.
                    noticeNumber.setVisibility(View.GONE);
                    if (this.asTeamCharger) {
                        ARouter.getInstance().build("/chat/notification").withString("noticeDest", "notice").withString("titleText", "通知").withString("orgId", this.orgId).navigation();
                    } else {
                        // Non-chargers get a separate empty notification page that is sent no org
                        // id.
                        ARouter.getInstance().build("/chat/empty_notification").navigation();
                    }
                }
            } else if (id == R.id.tv_performance) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // The current user's id goes into the route; getUserInfo returning null throws
                    // here.
                    UserInfoBean userBean = UserManager.getUserInfo();
                    Intrinsics.checkExpressionValueIsNotNull(userBean, "UserManager.getUserInfo()");
                    String userId = userBean.getId();
                    buffer = new StringBuffer();
                    buffer.append("PerformanceAssessment");
                    buffer.append("?");
                    buffer.append("userId=" + userId);
                    buffer.append("&schoolId=" + this.schoolId);
                    buffer.append("&orgId=" + this.orgId);
                    // The role is fixed to teamLeader whatever asTeamCharger holds. Example:
                    // "PerformanceAssessment?userId=7&schoolId=12&orgId=3&role=teamLeader".
                    buffer.append("&role=teamLeader");
                    Intrinsics.checkExpressionValueIsNotNull(buffer, "StringBuffer().append(\"P…ppend(\"&role=teamLeader\")");
                    ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
                }
            } else if (id == R.id.tv_popularize) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    ARouter.getInstance().build("/work/popularizeAchieve").navigation();
                }
            } else if (id == R.id.tv_campus) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // This route takes the id under the key school_id, not schoolId.
                    ARouter.getInstance().build("/work/campusList").withString("school_id", this.schoolId).withBoolean("asTeamCharger", this.asTeamCharger).navigation();
                }
            } else if (id == R.id.tv_department) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // Same route shape as the other Flutter tiles, for example
                    // "Section?schoolId=12&canEdit=false".
                    buffer = new StringBuffer();
                    buffer.append("Section");
                    buffer.append("?");
                    buffer.append("schoolId=" + this.schoolId);
                    buffer.append("&");
                    buffer.append(("canEdit=" + this.asTeamCharger));
                    Intrinsics.checkExpressionValueIsNotNull(buffer, "StringBuffer().append(\"S…\"canEdit=$asTeamCharger\")");
                    ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
                }
            } else if (id == R.id.tv_award) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // Opens the web view on a hash route. Example:
                    // "#/scholarship/AwardList?schoolId=12&schoolName=X", with the name URL-encoded.
                    String name = "#/scholarship/AwardList?schoolId=" + this.schoolId + "&schoolName=" + Uri.encode(this.schoolName);
                    ARouter.getInstance().build("/app/webView").withString("url", name).navigation();
                }
            } else if (id == R.id.tv_assessment) {
                if (!this.schoolFilled) {
                    ToastUtils.showToast("请完善学校信息");
                } else {
                    // Instead of navigating, it requests details for role TEAM_CHARGER with the
                    // current schoolId and an empty last argument. The result goes to an
                    // AssessmentSubscriber given this fragment and its mRxManager.
                    WorkService service = NetworkManager.getRetrofit().create(WorkService.class);
                    UserInfoBean temp = UserManager.getUserInfo();
                    Intrinsics.checkExpressionValueIsNotNull(temp, "UserManager.getUserInfo()");
                    String userId = temp.getId();
                    service.getDetailPre(userId, "TEAM_CHARGER", this.schoolId, "").compose(RxHelper.applySchedulers()).subscribe(new AssessmentSubscriber(this, this.mRxManager));
                }
            }

        }
    }

    /**
     * EventBus handler with the default POSTING thread mode, so it runs on the poster's thread;
     * because refreshCounts touches views, the event must be posted on the main thread.
     */
    @Subscribe
    public final void referLogo(@NotNull SchoolBattalionBean event) {
        
        // Each string taken from the event is null-checked, so an event with a null field throws
        // before the rest of the state is updated.
        String temp = event.getApproveCount();
        Intrinsics.checkExpressionValueIsNotNull(temp, "event.approveCount");
        this.approveCount = temp;
        temp = event.getNoticeCount();
        Intrinsics.checkExpressionValueIsNotNull(temp, "event.noticeCount");
        this.noticeCount = temp;
        this.asTeamCharger = event.isAsTeamCharger();
        this.schoolFilled = event.isSchoolFilled();
        this.teachFilled = event.isTeachFilled();
        temp = event.getSchoolId();
        Intrinsics.checkExpressionValueIsNotNull(temp, "event.schoolId");
        this.schoolId = temp;
        // The event's own id becomes orgId.
        temp = event.getId();
        Intrinsics.checkExpressionValueIsNotNull(temp, "event.id");
        this.orgId = temp;
        temp = event.getSchoolName();
        Intrinsics.checkExpressionValueIsNotNull(temp, "event.schoolName");
        this.schoolName = temp;
        // Redraws only after every field is set, so the role and the counts change together.
        this.refreshCounts();
    }

    public final void setupViews() {
        // The check matters because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Draws the defaults before any event, as a non-charger, so the charger rows start hidden.
        this.refreshCounts();
        ((TextView)this._$_findCachedViewById(R.id.tv_notice)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_verify)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_popularize)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_school)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_campus)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_department)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_major)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_textual)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_game)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_performance)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_assessment)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this._$_findCachedViewById(R.id.tv_award)).setOnClickListener((View.OnClickListener)this);
    }

    /**
     * Shows or hides the charger-only parts: the notice and approve rows, performance, and
     * layout_important.
     */
    public final void refreshCounts() {
        // On the charger path, a badge is shown only when its count string is not "0": a count of
        // "3" shows and "0" hides. On the non-charger path the rows are hidden and the badge views
        // are left as they were.
        if (this.asTeamCharger) {
            TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_notice_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_notice_number");
            textView.setText((CharSequence)this.noticeCount);
            textView = (TextView)this._$_findCachedViewById(R.id.tv_verify_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_verify_number");
            textView.setText((CharSequence)this.approveCount);
            // The count is compared as a string, not parsed as a number.
            int visibility = Intrinsics.areEqual(this.noticeCount, "0") ? View.GONE : View.VISIBLE;
            TextView countView = (TextView)this._$_findCachedViewById(R.id.tv_notice_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)countView, "tv_notice_number");
            countView.setVisibility(visibility);
            visibility = Intrinsics.areEqual(this.approveCount, "0") ? View.GONE : View.VISIBLE;
            countView = (TextView)this._$_findCachedViewById(R.id.tv_verify_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)countView, "tv_verify_number");
            countView.setVisibility(visibility);
            RelativeLayout layout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_notice);
            Intrinsics.checkExpressionValueIsNotNull((Object)layout, "rl_notice");
            layout.setVisibility(View.VISIBLE);
            layout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_approve);
            Intrinsics.checkExpressionValueIsNotNull((Object)layout, "rl_approve");
            layout.setVisibility(View.VISIBLE);
            textView = (TextView)this._$_findCachedViewById(R.id.tv_performance);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_performance");
            textView.setVisibility(View.VISIBLE);
            LinearLayout importantLayout = (LinearLayout)this._$_findCachedViewById(R.id.layout_important);
            Intrinsics.checkExpressionValueIsNotNull((Object)importantLayout, "layout_important");
            importantLayout.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout layout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_notice);
            Intrinsics.checkExpressionValueIsNotNull((Object)layout, "rl_notice");
            layout.setVisibility(View.GONE);
            layout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_approve);
            Intrinsics.checkExpressionValueIsNotNull((Object)layout, "rl_approve");
            layout.setVisibility(View.GONE);
            TextView performanceView = (TextView)this._$_findCachedViewById(R.id.tv_performance);
            Intrinsics.checkExpressionValueIsNotNull((Object)performanceView, "tv_performance");
            performanceView.setVisibility(View.GONE);
            LinearLayout importantLayout = (LinearLayout)this._$_findCachedViewById(R.id.layout_important);
            Intrinsics.checkExpressionValueIsNotNull((Object)importantLayout, "layout_important");
            importantLayout.setVisibility(View.GONE);
        }

    }

    // Looks up a view by id once and caches it until the view is destroyed.
    public View _$_findCachedViewById(int viewId) {
        // Created lazily, on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        // Keys are boxed ids. A cached null looks the same as a miss, so an id absent from the
        // view is searched again on every call.
        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            View root = this.getView();
            // With no view yet, or after it is destroyed, this returns null and caches nothing;
            // callers here need the view to exist.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    /**
     * Unregisters first so no event reaches refreshCounts while the views are going away. Clearing
     * the cache afterwards stops a recreated view from getting stale views from earlier lookups.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    static {
        // The marker argument is null; this constructor only delegates to the plain one.
        TeamTaskFragment.Companion companion = new TeamTaskFragment.Companion((DefaultConstructorMarker)null);
        Companion = companion;
    }

    /**
     * newInstance sets no arguments, so all state comes from later events.
     */
    public static final class Companion {
        @NotNull
        public final TeamTaskFragment newInstance() {
            return new TeamTaskFragment();
        }

        public Companion() {
            
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Fragment that shows team promotion achievement figures. In initUI it hides the proof row and its
 * spacer, sets a heading label, and asks its presenter to load the "TEAM" achievements;
 * bindAchievement then writes eight bean values into eight text views. Views are found through
 * findCachedView, which keeps findViewById results per id in a HashMap. onDestroyView clears that
 * map, so a recreated view hierarchy is looked up afresh.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.work.R;
import com.quasanix.work.bean.PopularizeAchieveBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamAchievementFragment extends BaseMVPCompatFragment<TeamPopularizeAchievePresenter> implements View.OnClickListener {
    /**
     * Maps view ids to found Views; it is created on first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    /**
     * Needs a live view: without one, findCachedView returns null and the first Kotlin check
     * throws before any text is set.
     */
    public final void bindAchievement(@NotNull PopularizeAchieveBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        TextView textView = (TextView) this.findCachedView(R.id.tv_team_historys);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_team_historys");
        // Each view takes the bean value paired with it here; for example, tv_team_historys gets
        // getUniform and tv_ranking gets getBusiness.
        textView.setText(bean.getUniform());
        textView = (TextView) this.findCachedView(R.id.tv_profit);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_profit");
        textView.setText(bean.getProfit());
        textView = (TextView) this.findCachedView(R.id.tv_award);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_award");
        textView.setText(bean.getAward());
        textView = (TextView) this.findCachedView(R.id.tv_commission);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_commission");
        textView.setText(bean.getCommission());
        textView = (TextView) this.findCachedView(R.id.tv_cumulative);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_cumulative");
        textView.setText(bean.getServicePopulation());
        textView = (TextView) this.findCachedView(R.id.tv_person);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_person");
        textView.setText(bean.getPersion());
        textView = (TextView) this.findCachedView(R.id.tv_organization);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_organization");
        textView.setText(bean.getOrgs());
        textView = (TextView) this.findCachedView(R.id.tv_ranking);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_ranking");
        textView.setText(bean.getBusiness());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_team;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        this.hideProveAndSetTeamLabel();
        this.mPresenter.loadPopularizeAchieve("TEAM");
    }

    public final void hideProveAndSetTeamLabel() {
        LinearLayout proveLayout = (LinearLayout) this.findCachedView(R.id.ll_prove);
        Intrinsics.checkExpressionValueIsNotNull(proveLayout, "ll_prove");
        // GONE: the row takes no space, and neither does its spacer below.
        proveLayout.setVisibility(View.GONE);
        Space proveSpacer = (Space) this.findCachedView(R.id.spacer_prove);
        Intrinsics.checkExpressionValueIsNotNull(proveSpacer, "spacer_prove");
        proveSpacer.setVisibility(View.GONE);
        TextView teamLabel = (TextView) this.findCachedView(R.id.tv_myofteam);
        Intrinsics.checkExpressionValueIsNotNull(teamLabel, "tv_myofteam");
        // The heading text is a fixed literal rather than a string resource.
        teamLabel.setText("周边商家");
    }

    @Override
    @NotNull
    public TeamPopularizeAchievePresenter initPresenter() {
        return new TeamPopularizeAchievePresenter();
    }

    /**
     * Returns the cached view for the id if there is one; otherwise it searches getView() and
     * caches the result. When there is no root view it returns null without caching anything. A
     * lookup that finds nothing stores null, which the next call treats as a miss, so the search
     * is repeated.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onClick(@Nullable View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps views from the old hierarchy from
        // being returned once a new one is built.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final TeamAchievementFragment newInstance(@NotNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Bundle args = new Bundle();
            args.putString("user_id", id);
            TeamAchievementFragment fragment = new TeamAchievementFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Marker overload used to create the static Companion field; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

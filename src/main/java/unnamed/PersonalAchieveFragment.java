/*
 * Asks its presenter for the "PERSON" achievement figures when the UI is built. The answer arrives
 * later through onAchieveLoaded, which binds the bean's values into text views.
 * Companion.newInstance creates the fragment with the user id in its arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.work.R;
import com.quasanix.work.bean.PopularizeAchieveBean;

/**
 * "我的" page of the promotion results: the same figures as the team page, for the user alone,
 * with the certified (prove) count shown.
 */
public final class PersonalAchieveFragment extends BaseMVPCompatFragment<PopularizeAchievePresenter> {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        // Uses the team page's layout, so both pages share the same view ids.
        return R.layout.fragment_achievement_team;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The request starts as soon as the UI is built, and the result arrives asynchronously
        // through onAchieveLoaded.
        mPresenter.loadPopularizeAchieve("PERSON");
    }

    @Override
    public PopularizeAchievePresenter initPresenter() {
        return new PopularizeAchievePresenter();
    }

    /**
     * PopularizeAchieveObserver's answer.
     */
    public void onAchieveLoaded(PopularizeAchieveBean bean) {
        // The answer can arrive after the view is destroyed. getView() is then null and the result
        // is dropped.
        if (getView() != null) {
            bindAchievement(getView(), bean);
        }
    }

    /**
     * Each getter's string goes straight into a TextView by id. Some ids don't match their
     * getters: tv_ranking shows getBusiness and tv_team_historys shows getUniform.
     */
    public void bindAchievement(View root, PopularizeAchieveBean bean) {
        ((TextView) root.findViewById(R.id.tv_prove)).setText(bean.getProve());
        ((TextView) root.findViewById(R.id.tv_team_historys)).setText(bean.getUniform());
        ((TextView) root.findViewById(R.id.tv_profit)).setText(bean.getProfit());
        ((TextView) root.findViewById(R.id.tv_award)).setText(bean.getAward());
        ((TextView) root.findViewById(R.id.tv_commission)).setText(bean.getCommission());
        ((TextView) root.findViewById(R.id.tv_cumulative)).setText(bean.getServicePopulation());
        ((TextView) root.findViewById(R.id.tv_person)).setText(bean.getPersion());
        ((TextView) root.findViewById(R.id.tv_organization)).setText(bean.getOrgs());
        ((TextView) root.findViewById(R.id.tv_ranking)).setText(bean.getBusiness());
    }

    public static final class Companion {
        public PersonalAchieveFragment newInstance(String id) {
            Bundle args = new Bundle();
            // The id is stored under the key "user_id" in the fragment's arguments.
            args.putString("user_id", id);
            PersonalAchieveFragment fragment = new PersonalAchieveFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

/*
 * Shows the user's articles in four tabs, one list fragment per status, and opens on the tab given
 * by the position extra. initData lets ARouter inject position. initView builds one fragment per
 * title, attaches them to the ViewPager and tab strip, and then selects that tab.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleListFragment2;

/**
 * @function 我发布的文章
 */
public class MyArticleActivity extends BaseCompatActivity {

    @Autowired(name = "position")
    public int position;

    @BindView(R.id.stl)
    public SlidingTabLayout stl;

    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewpager;

    /**
     * titles and statuses are matched by index, so both must keep four entries in the same order;
     * tab 2 "已拒绝" lists ARTICLE_AUDITREFUSE.
     */
    public final String[] titles = {"已发布", "审批中", "已拒绝", "已下架"};
    public final String[] statuses = {"ARTICLE_NORMAL", "ARTICLE_EXAM", "ARTICLE_AUDITREFUSE", "ARTICLE_SOLDOUT"};

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pager;
    }

    @Override
    public String getTitleText() {
        return "我的文章";
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ArticleListFragment2.newInstance(statuses[i]));
        }


        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);

        // With 4 tabs the limit is 3, so each page stays alive once it has been created.
        viewpager.setOffscreenPageLimit(titles.length - 1);
        stl.setViewPager(viewpager, titles);
        // false switches to the tab without smooth scrolling; position is expected to be 0 to 3,
        // one of the four tabs.
        stl.setCurrentTab(position, false);
    }
}

/*
 * Shows an organization's articles in four status tabs. initData reads "orgId" and
 * "isStoreArticle" and makes the right title open the article editor with both values. initView
 * builds one list fragment per status key from those values, sets the pager adapter, and binds the
 * custom tab strip with the matching labels. Both fields must be read before the fragments are
 * created, because each fragment receives them.
 */
package com.quasanix.work.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleListFragment;

/**
 * desc    : 文章管理
 */
@Route(path = "/work/articleManagement")
public class ArticleManagementActivity extends BaseCompatActivity {
    @BindView(R2.id.right_text)
    public TextView applicationRecord;
    @BindView(R2.id.viewpager)
    public ViewPager viewpager;
    @BindView(R2.id.stl)
    public CustomSlidingTabLayout stl;
    @BindView(R2.id.right_icon)
    public ImageView iconShare;
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with statusKeys: label i titles the page for key i, so both arrays must keep
     * four entries.
     */
    public final String[] statusLabels = {"已发布", "审批中", "已拒绝", "已下架"};
    public final String[] statusKeys = {
            "ARTICLE_NORMAL", "ARTICLE_EXAM", "ARTICLE_AUDITREFUSE", "ARTICLE_SOLDOUT"
    };
    public String orgId;
    /**
     * False when the intent carries no "isStoreArticle" extra.
     */
    public boolean storeArticle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pager;
    }

    @Override
    public void initData() {
        super.initData();
        orgId = getIntent().getStringExtra("orgId");
        storeArticle = getIntent().getBooleanExtra("isStoreArticle", false);
        // The lambda reads orgId and storeArticle at click time and forwards both to the editor.
        setRightTitle("写文章", v -> ARouter.getInstance().build("/work/editArticle")
                .withString("orgId", orgId).withBoolean("isStoreArticle", storeArticle)
                .navigation());
    }

    @Override
    public void initView(Bundle bunlde) {
        // Iterates over the labels and indexes the keys, creating one page per status.
        for (int i = 0; i < statusLabels.length; i++) {
            fragments.add(ArticleListFragment.newInstance(orgId, statusKeys[i], storeArticle));
        }
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // A limit of 3 with four pages keeps every page alive from any position.
        viewpager.setOffscreenPageLimit(3);
        stl.setViewPager(viewpager, statusLabels);
    }

    @Override
    public String getTitleText() {
        return "文章管理";
    }
}

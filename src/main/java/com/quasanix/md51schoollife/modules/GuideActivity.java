/*
 * Shows a three-page onboarding pager and blocks the back key so the user cannot leave it that
 * way. onCreate sets the layout and then builds one GuideFragment per page, each told its own
 * index. The fragments go into a FragmentPagerAdapter, which the GuideViewPager displays.
 */
package com.quasanix.md51schoollife.modules;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.GuideViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideFragment;

/**
 * 功能：引导页面
 */
public class GuideActivity extends AppCompatActivity implements View.OnClickListener {
    public GuideViewPager viewPager;
    /**
     * Sets how many guide fragments initViewPager creates, with indexes from 0 to pageCount - 1.
     */
    public int pageCount = 3;
    public List<Fragment> fragments;

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < pageCount; i++) {
            GuideFragment fragment = new GuideFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its position under "indexPage", from 0 to 2 with the default
            // count.
            bundle.putInt("indexPage", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The view lookup must come after setContentView, which onCreate does before calling this
        // method.
        viewPager = (GuideViewPager) findViewById(R.id.guideviewpager);

        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(guidePagerAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViewPager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default finish never happens; all
        // other keys go to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//禁止返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    //ViewPager适配器
    private class GuidePagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public GuidePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default result, which treats every page as unchanged when the adapter is
            // notified.
            return super.getItemPosition(object);
        }
    }
}

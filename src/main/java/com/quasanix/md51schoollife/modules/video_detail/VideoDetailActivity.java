/*
 * Hosts a VideoDetailFragment for the "/app/momentVideoDetail" route, passing the Intent's
 * "extra_id" value to the fragment as the "id" argument. The activity finishes at once when that
 * value is null or empty.
 */
package com.quasanix.md51schoollife.modules.video_detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

/**
 * 视频详情
 */
@Route(path = "/app/momentVideoDetail")
public class VideoDetailActivity extends BaseCompatActivity {

    /**
     * The fragment placed in R.id.container: either the one created in initView or the one
     * restored there after recreation.
     */
    public VideoDetailFragment detailFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public String getTitleText() {
        // No title text is supplied for this screen.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //透明状态栏
        transparentStatusBar();
        String id = getIntent().getStringExtra("extra_id");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        // After recreation the FragmentManager has already restored the fragment, so it is reused
        // instead of a second one being added to the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoDetailFragment) {
            detailFragment = (VideoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        detailFragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        detailFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, detailFragment).commit();
    }
}

/*
 * Shows a preview of a topic: its icon, its name and a quote, all passed in as intent extras.
 * initData reads the three extras, loads the icon with Glide and fills two text views. Every view
 * lookup goes through findCachedView, which keeps found views in a map keyed by resource id.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.work.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApprovedTopicPresenter;

/**
 * @description: 话题预览
 **/
@Route(path = "/work/ApprovedTopicPrieve")
public final class TopicPrieveActivity extends BaseMVPCompatActivity<ApprovedTopicPresenter> {
    public HashMap _$_findViewCache;


    /**
     * initData overwrites these empty defaults with the intent extras; getStringExtra yields null
     * for any extra that is absent.
     */
    @NotNull
    public String topicIcon = "";
    @NotNull
    public String topicName = "";
    @NotNull
    public String topicQuotation = "";

    public TopicPrieveActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_prieve;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        this.topicIcon = getIntent().getStringExtra("topicIcon");
        this.topicName = getIntent().getStringExtra("topicName");
        this.topicQuotation = getIntent().getStringExtra("topicQuotation");
        // Glide shows the default user drawable until the icon url loads, and dontAnimate skips
        // the crossfade.
        Glide.with(this.activity).load(this.topicIcon).apply(
                (new RequestOptions()).placeholder(R.drawable.icon_default_user).dontAnimate())
                .into((ImageView)this.findCachedView(R.id.imageview_topic));
        TextView textView = (TextView)this.findCachedView(R.id.text1);
        textView.setText((CharSequence)this.topicName);
        textView = (TextView)this.findCachedView(R.id.text2);
        textView.setText((CharSequence)this.topicQuotation);
    }

    @Override
    @NotNull
    public ApprovedTopicPresenter initPresenter() {
        return new ApprovedTopicPresenter();
    }

    /**
     * The cache map is created on first use. The first call for an id runs findViewById and stores
     * the result under the boxed id, and later calls return the stored view. A null result is
     * stored too, but because get then returns null the lookup simply runs again next time.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "话题";
    }
}

/*
 * Shows the detail screen for one topic, identified by the "topic_id" Intent extra that
 * Companion.start writes and initData reads into topicId. initView builds two
 * TopicDynamicListFragment tabs in a ViewPager bound to a SlidingTabLayout, and wires the back,
 * follow and publish clicks and an app-bar offset listener. Every onResume and every onActionDone
 * calls the presenter's loadTopicDetail, and the TopicView callback showTopic fills the header
 * from the TopicBean it receives. topicId must be set before initView, onResume or onActionDone
 * run. Otherwise each of them throws an uninitialized-property exception named "mId". All view
 * lookups go through findCachedView, which keeps findViewById results by id.
 */
package com.quasanix.md51schoollife.modules.topic.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.adapter.CommonFragmentPagerAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TopicDetailFinishClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TopicDetailPublishClickListener;
import unnamed.TopicDetailOffsetListener;
import unnamed.TopicDynamicListFragment;
import unnamed.TopicFollowClickListener2;
import unnamed.TopicPresenter;
import unnamed.TopicPublishClickListener;
import unnamed.TopicView;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TopicDetailActivity extends BaseMVPCompatActivity<TopicPresenter> implements TopicView{

    /**
     * Holds the launch helper start, which builds the Intent carrying the topic id.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * For Kotlin callers, which cannot reach the Companion field's start.
     */
    public static void start(Context context, String id) {
        Companion.start(context, id);
    }
    /**
     * Null until initData copies the Intent extra into it, and every reader throws rather than
     * continue with null.
     */
    public String topicId;
    /**
     * The last bean passed to showTopic, and null before the first load completes.
     */
    public TopicBean topic;
    /**
     * Written only by accessSetDialog and read only by accessDialog. Nothing in this class shows
     * or dismisses it.
     */
    public Dialog dialog;
    /**
     * Created on the first showPublishDialog call and reused afterwards.
     */
    public PublishChooseDialog publishDialog;
    /**
     * Maps a view id to its View. It is created on the first findCachedView call and never
     * cleared.
     */
    public HashMap viewCache;

    public static final int accessApplyAlpha(TopicDetailActivity activity, int color, float alpha) {
        return activity.applyAlpha(color, alpha);
    }

    /**
     * Unlike the plain field, this throws UninitializedPropertyAccessException named "mId" instead
     * of returning null when initData has not run.
     */
    public static final String accessTopicId(TopicDetailActivity activity) {
        String id = activity.topicId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        }
        return id;
    }

    public static final TopicPresenter accessPresenter(TopicDetailActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Returns null until showTopic has stored a bean.
     */
    public static final TopicBean accessTopic(TopicDetailActivity activity) {
        return activity.topic;
    }

    public static final Dialog accessDialog(TopicDetailActivity activity) {
        return activity.dialog;
    }

    public static final void accessShowPublishDialog(TopicDetailActivity activity) {
        activity.showPublishDialog();
    }

    public static final Activity accessActivity(TopicDetailActivity activity) {
        return activity.activity;
    }

    public static final void accessSetDialog(TopicDetailActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // The Intrinsics check throws if getString ever returns null, so callers get a non-null
        // title.
        String title = this.getString(R.string.topic_detail);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.topic_detail)");
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Makes the status bar translucent before the id is read, for the whole lifetime of the
        // screen.
        StatusBarHelper.translucent(this.activity);
        String id = this.getIntent().getStringExtra("topic_id");
        // A launch without the "topic_id" extra throws a NullPointerException here, so the screen
        // never runs without an id.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.topicId = id;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ((ImageView)this.findCachedView(R.id.ic_back)).setOnClickListener(new TopicDetailFinishClickListener(this));
        ((TextView)this.findCachedView(R.id.tv_follow)).setOnClickListener(new TopicFollowClickListener2(this));
        ((ImageView)this.findCachedView(R.id.iv_moment_add)).setOnClickListener(new TopicDetailPublishClickListener(this));
        if (this.topicId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        }
        // Both tabs get the same topicId and differ only in the second argument, "default" or
        // "newest". This list and the title array go to the adapter in matching order, so tab 0
        // pairs with the first title.
        List tabs = CollectionsKt.listOf(new TopicDynamicListFragment[]{new TopicDynamicListFragment(this.topicId, "default"), new TopicDynamicListFragment(this.topicId, "newest")});
        String[] titles = this.getResources().getStringArray(R.array.topic_detail_tabs);
        Intrinsics.checkExpressionValueIsNotNull(titles, "resources.getStringArray….array.topic_detail_tabs)");
        ViewPager vp_topic = (ViewPager)this.findCachedView(R.id.vp_topic);
        Intrinsics.checkExpressionValueIsNotNull(vp_topic, "vp_topic");
        List titleList = ArraysKt.toList(titles);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(tabs, titleList, fragmentManager);
        // The adapter must be set before the SlidingTabLayout below is bound to this pager,
        // because the tabs are built from the pager's adapter.
        vp_topic.setAdapter(adapter);
        ((SlidingTabLayout)this.findCachedView(R.id.tb_topic)).setViewPager((ViewPager)this.findCachedView(R.id.vp_topic));
        ((SlidingTabLayout)this.findCachedView(R.id.tb_topic)).setCurrentTab(0, false);
        ((AppBarLayout)this.findCachedView(R.id.appbars)).addOnOffsetChangedListener(new TopicDetailOffsetListener(this));
    }

    /**
     * Lazily creates the publish chooser on the first call. The isShowing check keeps repeated
     * taps from showing it again while it is already open.
     */
    public final void showPublishDialog() {
        if (this.publishDialog == null) {
            this.publishDialog = (new PublishChooseDialog.Builder(this.activity)).setListener(new TopicPublishClickListener(this)).create();
        }

        // Guards against create() returning null. That case throws a NullPointerException instead
        // of failing on isShowing.
        if (this.publishDialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (!this.publishDialog.isShowing()) {
                this.publishDialog.show();
            }

        }
    }

    /**
     * Reloads the topic, so showTopic repaints the header after the action the presenter reports
     * as done.
     */
    @Override
    public void onActionDone() {
        TopicPresenter mPresenter = this.mPresenter;
        String id = this.topicId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        }
        mPresenter.loadTopicDetail(id);
    }

    /**
     * Runs on the first display and on each return to the foreground. The detail data is therefore
     * loaded here and not in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        TopicPresenter mPresenter = this.mPresenter;
        String id = this.topicId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        }
        mPresenter.loadTopicDetail(id);
    }

    @Override
    public void showTopic(@NotNull final TopicBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        this.topic = bean;
        RequestManager requestManager = Glide.with(this.activity);
        if (this.topic == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The default user icon is shown as a placeholder while the topic icon loads.
            requestManager.load(this.topic.getIcon()).apply((new RequestOptions()).placeholder(com.quasanix.md51schoollife.R.drawable.icon_default_user)).into((ImageView)this.findCachedView(R.id.iv_image));
            TextView nameView = (TextView)this.findCachedView(R.id.tv_name);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_name");
            if (this.topic == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                nameView.setText(this.topic.getName());
                TextView textView = (TextView)this.findCachedView(R.id.tv_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
                if (this.topic == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    textView.setText(this.topic.getName());
                    textView = (TextView)this.findCachedView(R.id.tv_description);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_description");
                    if (this.topic == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        textView.setText(this.topic.getQuotation());
                        TextView followCountView = (TextView)this.findCachedView(R.id.follow_count);
                        Intrinsics.checkExpressionValueIsNotNull(followCountView, "follow_count");
                        if (this.topic == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // getAttentionCount becomes the format argument of
                            // R.string.follow_count, and getCommentCount does the same for
                            // comment_count below.
                            followCountView.setText((CharSequence)this.getString(R.string.follow_count, new Object[]{this.topic.getAttentionCount()}));
                            textView = (TextView)this.findCachedView(R.id.comment_count);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "comment_count");
                            if (this.topic == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                textView.setText((CharSequence)this.getString(R.string.comment_count, new Object[]{this.topic.getCommentCount()}));
                                textView = (TextView)this.findCachedView(R.id.tv_follow);
                                if (this.topic == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    // When isAttention is true the button shows "followed" with
                                    // shape_ffffff_stroke. When it is false the button shows
                                    // "follow" with shape_febd02_raidus.
                                    textView.setText(this.topic.isAttention() ? R.string.followed : R.string.follow);
                                    textView = (TextView)this.findCachedView(R.id.tv_follow);
                                    if (this.topic == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        textView.setBackgroundResource(this.topic.isAttention() ? R.drawable.shape_ffffff_stroke : R.drawable.shape_febd02_raidus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the red, green and blue channels and scales only the existing alpha, truncating the
     * result. For example, 0xFF336699 with alpha 0.5 gives (int)(255 * 0.5) = 127, which is
     * 0x7F336699.
     */
    public final int applyAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha2 = (int)((float)Color.alpha(color) * alpha);
        return Color.argb(alpha2, red, green, blue);
    }

    @Override
    @NotNull
    public TopicPresenter initPresenter() {
        // Supplies the presenter that the base class keeps in mPresenter, which the load calls
        // above use.
        return new TopicPresenter();
    }


     /**
      * The first lookup of an id calls findViewById and stores the result, and later lookups
      * return the stored View. A null result is stored as well, but get then returns null, so the
      * search runs again on the next call.
      */
     public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = (View) this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {

        /**
         * Puts the id under "topic_id", the key initData reads back. Null arguments make the
         * Intrinsics checks throw before any Intent is built.
         */
        public final void start(@NotNull Context context, @NotNull String id) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intent intent = new Intent(context, TopicDetailActivity.class);
            intent.putExtra("topic_id", id);
            context.startActivity(intent);
        }

        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor. The marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

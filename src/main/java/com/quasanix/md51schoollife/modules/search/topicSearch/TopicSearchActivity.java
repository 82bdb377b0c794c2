/*
 * Hosts a topic search screen. It reads a topic type and a list of already chosen topics from the
 * launching Intent, then places a TopicSearchFragment in the content container with the same
 * values as arguments. The TopicSearchLauncher companion builds those Intents: type 12 carries the
 * given topics and type 13 an empty list. The done button is shown only for type 12 and starts
 * selected when the passed list is non-empty; setDoneSelected lets other code change that state
 * later. initView and showSearchFragment read originTopics, so initData must have stored it first,
 * or they throw.
 */
package com.quasanix.md51schoollife.modules.search.topicSearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.litepal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TopicSearchCloseListener;
import unnamed.TopicConfirmListener;
import unnamed.TopicSearchFragment;

public final class TopicSearchActivity extends BaseCompatActivity {
  @Override
  @NotNull
  public String getTitleText() {
    String title = this.getString(com.quasanix.md51schoollife.R.string.topic_search_title);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.topic_search_title)");
    return title;
  }

  @Override
  public int getLayoutId() {
    return com.quasanix.md51schoollife.R.layout.activity_topic_search;
  }

  @Override
  public void initData() {
    super.initData();
    // The guard keeps a repeated initData from registering twice, which EventBus rejects with an
    // exception.
    if(!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }

    // A missing "type" extra falls back to 13, the same value startEmpty sends.
    this.topicType = this.getIntent().getIntExtra("type", 13);
    ArrayList topics = this.getIntent().getParcelableArrayListExtra("topics");
    // A missing "topics" extra fails here instead of later in showSearchFragment.
    Intrinsics.checkExpressionValueIsNotNull(topics, "intent.getParcelableArrayListExtra(\"topics\")");
    this.originTopics = topics;
  }

  public final void showSearchFragment() {
    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
    // Passing the values as fragment arguments lets them survive fragment recreation, which
    // constructor parameters would not.
    Bundle bundle = new Bundle();
    bundle.putInt("type", this.topicType);
    ArrayList<TopicBean> topics = this.originTopics;
    if (topics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("originTopics");
      throw null;
    }
    bundle.putParcelableArrayList("topics", topics);
    // Each call creates and adds another fragment, so this must run once per fresh activity;
    // initView calls it only when there is no saved state.
    this.searchFragment = new TopicSearchFragment();
    TopicSearchFragment fragment = this.searchFragment;
    if (fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
      throw null;
    }

    fragment.setArguments(bundle);
    fragment = this.searchFragment;
    if (fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
      throw null;
    }

    transaction.add(R.id.content, fragment);
    fragment = this.searchFragment;
    if (fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
      throw null;
    }

    // commit only schedules the transaction, so the fragment is not attached yet when this method
    // returns.
    transaction.show(fragment);
    transaction.commit();
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    ((ImageView)this.findCachedView(com.quasanix.md51schoollife.R.id.iv_back)).setOnClickListener(new TopicSearchCloseListener(this));
    TextView doneView = (TextView)this.findCachedView(com.quasanix.md51schoollife.R.id.tv_done);
    Intrinsics.checkExpressionValueIsNotNull(doneView, "tv_done");
    // Only type 12, sent by startWithTopics, shows the done button; type 13 from startEmpty hides
    // it.
    doneView.setVisibility(this.topicType == 12 ? View.VISIBLE : View.GONE);
    doneView = (TextView)this.findCachedView(com.quasanix.md51schoollife.R.id.tv_done);
    Intrinsics.checkExpressionValueIsNotNull(doneView, "tv_done");
    // The flag becomes true only for a non-empty list: two passed topics select the button, while
    // the empty list from startEmpty leaves it unselected.
    boolean selected = false;
    if (this.originTopics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("originTopics");
      throw null;
    }
    if (this.originTopics != null) {
      ArrayList<TopicBean> topics = this.originTopics;
      if (topics == null) {
        Intrinsics.throwUninitializedPropertyAccessException("originTopics");
        throw null;
      }

      if (topics.size() != 0) {
        selected = true;
      }
    }

    doneView.setSelected(selected);
    ((TextView)this.findCachedView(com.quasanix.md51schoollife.R.id.tv_done)).setOnClickListener(new TopicConfirmListener(this));
    // After recreation the restored search fragment is reused rather than a second one added.
    if (savedInstanceState == null) {
      this.showSearchFragment();
    } else {
      // The restored fragment is found by container id, so peekSearchFragment returns that
      // instance; if none is found the field stays null and peekSearchFragment throws.
      this.searchFragment = (TopicSearchFragment) this.getSupportFragmentManager().findFragmentById(R.id.content);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * The null check is needed because findCachedView returns null when the id is not in the current
   * layout.
   */
  public final void setDoneSelected(boolean selected) {
    TextView doneView = (TextView)this.findCachedView(com.quasanix.md51schoollife.R.id.tv_done);
    if (doneView != null) {
      doneView.setSelected(selected);
    }

  }

  /**
   * Holds 13 until initData reads the Intent.
   */
  public int topicType = 13;
  /**
   * Null until initData runs; the guarded reads in this class throw an uninitialized-property
   * error before that.
   */
  public ArrayList<TopicBean> originTopics;
  public TopicSearchFragment searchFragment;
  /**
   * Shared launcher instance used to build the Intents this activity expects.
   */
  public static final TopicSearchActivity.TopicSearchLauncher Companion = new TopicSearchActivity.TopicSearchLauncher((DefaultConstructorMarker)null);

  public static final Activity peekActivity(TopicSearchActivity item) {
    return item.activity;
  }

  /**
   * Throws if neither showSearchFragment nor the restore branch in initView has set the field yet.
   */
  public static final TopicSearchFragment peekSearchFragment(TopicSearchActivity item) {
    TopicSearchFragment fragment = item.searchFragment;
    if (fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
      throw null;
    }

    return fragment;
  }

  /**
   * Lazily creates the cache and looks each id up once; a null lookup is stored but treated as a
   * miss, so an id not found earlier is searched again on the next call.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }


  public static final class TopicSearchLauncher {
    /**
     * Type 12 makes the activity show the done button and preselect it when topics is non-empty.
     */
    public final void startWithTopics(@NotNull Context context, @NotNull ArrayList<TopicBean> topics) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(topics, "topics");
      Intent intent = new Intent(context, TopicSearchActivity.class);
      intent.putExtra("type", 12);
      intent.putExtra("topics", topics);
      context.startActivity(intent);
    }

    /**
     * Sends type 13 with an empty list, so the done button is hidden and unselected.
     */
    public final void startEmpty(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intent intent = new Intent(context, TopicSearchActivity.class);
      intent.putExtra("type", 13);
      intent.putExtra("topics", new ArrayList());
      context.startActivity(intent);
    }

    public TopicSearchLauncher() {
    }

    /**
     * The marker parameter is ignored; this constructor only forwards to the no-argument one.
     */
    public TopicSearchLauncher(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  public HashMap viewCache;
}

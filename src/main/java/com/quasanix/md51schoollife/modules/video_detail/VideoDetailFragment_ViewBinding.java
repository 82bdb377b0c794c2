/*
 * Binds the views of a video detail layout to fields of VideoDetailFragment and attaches a click
 * listener to each clickable view, following ButterKnife's Unbinder pattern. The constructor looks
 * up each required view in the source view and stores it into the fragment. For every view that
 * gets a listener, the binding also keeps its own reference, so the listener can be detached
 * later. unbind is meant to be called once, after construction. It clears all twenty fragment view
 * fields the constructor assigned and all ten listeners, and a second call throws.
 */
package com.quasanix.md51schoollife.modules.video_detail;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.VideoDetailPlayClickListener;
import unnamed.VideoPlayClickListener;
import unnamed.FragmentBackClickListener;
import unnamed.WriteCommentClickListener;
import unnamed.VideoShareClickListener;
import unnamed.UserHeadClickListener;
import unnamed.VideoDetailTagClickListener;
import unnamed.VideoCommentClickListener;
import unnamed.VideoDetailExpandListener;
import unnamed.VideoDetailFoldClickListener;

public class VideoDetailFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind sets it to null; that null is how a repeated unbind is detected.
   */
  public VideoDetailFragment fragment;

  /**
   * Each View field below keeps one click target so unbind can remove its listener. The back,
   * write-comment and share views are kept only for that, since no fragment field holds them.
   */
  public View userHeadView;

  public View tagView;

  public View commentView;

  public View expandView;

  public View foldView;

  public View playStatusView;

  public View bigPlayView;

  public View backView;

  public View writeCommentView;

  public View shareView;

  /**
   * Must run on the UI thread. If an id is missing or a view has the wrong type, the Utils lookups
   * throw an IllegalStateException naming the field or method from the description string, so the
   * layout must contain every view listed here.
   */
  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mSurface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurface'",
        SurfaceView.class);
    fragment.mSeek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'mSeek'",
        SeekBar.class);
    fragment.tvFocusState = Utils.findRequiredViewAsType(source, R.id.tv_focus_state,
        "field 'tvFocusState'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View. That view is
    // then cast for the fragment field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onUserHeadClick'");
    fragment.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    userHeadView = view;
    view.setOnClickListener(new UserHeadClickListener(this, fragment));
    fragment.tvUserName = Utils.findRequiredViewAsType(source, 2131364583, "field 'tvUserName'", TextView.class);
    // This id comes from com.quasanix.work.R, not this module's R, so the view must exist in the
    // layout under that id.
    fragment.tvTitle = Utils.findRequiredViewAsType(source, com.quasanix.work.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Same find, cast, keep and listen sequence as the user head view; the tag, comment, expand,
    // fold and both play views below repeat it.
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onClickTag'");
    fragment.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tagView = view;
    view.setOnClickListener(new VideoDetailTagClickListener(this, fragment));
    fragment.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvComment' and method 'showComment'");
    fragment.tvComment = Utils.castView(view, R.id.tv_comment_num, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new VideoCommentClickListener(this, fragment));
    fragment.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    fragment.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'expand'");
    fragment.tvExpand = Utils.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    expandView = view;
    view.setOnClickListener(new VideoDetailExpandListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'tvFold' and method 'fold'");
    fragment.tvFold = Utils.castView(view, R.id.tv_fold, "field 'tvFold'", TextView.class);
    foldView = view;
    view.setOnClickListener(new VideoDetailFoldClickListener(this, fragment));
    fragment.frPlayInfo = Utils.findRequiredViewAsType(source, R.id.fr_play_info, "field 'frPlayInfo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_play_status, "field 'imgPlayStatus' and method 'onBottomClickPlay'");
    fragment.imgPlayStatus = Utils.castView(view, R.id.img_play_status, "field 'imgPlayStatus'", ImageView.class);
    playStatusView = view;
    view.setOnClickListener(new VideoDetailPlayClickListener(this, fragment));
    fragment.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    fragment.llBottomTextInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomTextInfo'", LinearLayout.class);
    // The play-status view and this big play view share a method name in their descriptions but
    // get different listener classes.
    view = Utils.findRequiredView(source, R.id.img_big_play, "field 'imgBigPlay' and method 'onBottomClickPlay'");
    fragment.imgBigPlay = Utils.castView(view, R.id.img_big_play, "field 'imgBigPlay'", ImageView.class);
    bigPlayView = view;
    view.setOnClickListener(new VideoPlayClickListener(this, fragment));
    fragment.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", GestureFrameLayout.class);
    fragment.llCommentInfo = Utils.findRequiredViewAsType(source, R.id.ll_comment_info, "field 'llCommentInfo'", LinearLayout.class);
    // These last three views are click targets only: the description names just a method, and no
    // fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new FragmentBackClickListener(this, fragment));
    view = Utils.findRequiredView(source, 2131364596, "method 'writeComment'");
    writeCommentView = view;
    view.setOnClickListener(new WriteCommentClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new VideoShareClickListener(this, fragment));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before this.fragment is cleared, so the fields below can
    // still be reached through it.
    VideoDetailFragment fragment = this.fragment;
    // A null fragment means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Dropping these references keeps the fragment from holding views of a hierarchy that has been
    // torn down.
    fragment.mSurface = null;
    fragment.mSeek = null;
    fragment.tvFocusState = null;
    fragment.imgUserHead = null;
    fragment.tvUserName = null;
    fragment.tvTitle = null;
    fragment.tvTag = null;
    fragment.tvCollect = null;
    fragment.tvComment = null;
    fragment.tvSubTitle = null;
    fragment.tvUpdateTime = null;
    fragment.tvExpand = null;
    fragment.tvFold = null;
    fragment.frPlayInfo = null;
    fragment.imgPlayStatus = null;
    fragment.tvPlayTime = null;
    fragment.llBottomTextInfo = null;
    fragment.imgBigPlay = null;
    fragment.mRoot = null;
    fragment.llCommentInfo = null;

    // No null checks are made because the constructor assigns all ten of these views before
    // returning.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    foldView.setOnClickListener(null);
    foldView = null;
    playStatusView.setOnClickListener(null);
    playStatusView = null;
    bigPlayView.setOnClickListener(null);
    bigPlayView = null;
    backView.setOnClickListener(null);
    backView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

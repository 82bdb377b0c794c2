/*
 * Looks up PublishMomentActivity's view fields by id in a source view and clears them again in
 * unbind. All lookups are required: a missing id or an unexpected type stops the constructor with
 * an error. The topic, lock and goods views are cast to PublishTopicView, so the layout must use
 * that class for those three ids.
 */
package com.quasanix.md51schoollife.modules.moment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.PublishTopicView;

public class PublishMomentActivity_ViewBinding implements Unbinder {
	public PublishMomentActivity target;

	@UiThread
	public PublishMomentActivity_ViewBinding(PublishMomentActivity target, View source) {
		this.target = target;

		// The type passed to each lookup must match the declared view class in the layout, or
		// binding fails.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'mRecyclerView'", RecyclerView.class);
		target.mChooseCoverBtn = Utils.findRequiredViewAsType(source, R.id.choose_corver, "field 'mChooseCoverBtn'", TextView.class);
		target.mEditTextTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTextTitle'", EditText.class);
		target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditTextContent'", EditText.class);
		target.mTopicView = Utils.findRequiredViewAsType(source, R.id.view_topic, "field 'mTopicView'", PublishTopicView.class);
		target.mLockView = Utils.findRequiredViewAsType(source, R.id.view_lock, "field 'mLockView'", PublishTopicView.class);
		target.mPublishBtn = Utils.findRequiredViewAsType(source, R.id.btn_publish_moment, "field 'mPublishBtn'", TextView.class);
		target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.view_goods, "field 'mGoodsView'", PublishTopicView.class);
		target.llGoodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'llGoodsContainer'", LinearLayout.class);
		target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_size, "field 'tvTitleCount'", TextView.class);
		target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'mTitleContainer'", ViewGroup.class);
		// Bound as a plain View with no type check, since only its presence is required.
		target.mDivier = Utils.findRequiredView(source, R.id.title_divider, "field 'mDivier'");
	}

	@Override
	@CallSuper
	public void unbind() {
		PublishMomentActivity target = this.target;
		// Calling unbind twice throws IllegalStateException, because the first call set target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field bound in the constructor is set back to null here, so the activity holds no
		// views after unbind.
		target.mRecyclerView = null;
		target.mChooseCoverBtn = null;
		target.mEditTextTitle = null;
		target.mEditTextContent = null;
		target.mTopicView = null;
		target.mLockView = null;
		target.mPublishBtn = null;
		target.mGoodsView = null;
		target.llGoodsContainer = null;
		target.tvTitleCount = null;
		target.mTitleContainer = null;
		target.mDivier = null;
	}
}

/*
 * Connects the article-editing screen's layout to an EditArticleActivity: the constructor looks up
 * each view by id in the given source view, stores it in the activity's fields and attaches click
 * listeners to four of them. unbind() later undoes this in one pass. It nulls the activity's view
 * fields and removes the listeners it set, using the view references this class keeps for that
 * purpose. The constructor and unbind() must run in that order, and unbind() only once.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.RichEditor;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;

import unnamed.EditArticleClickListener;
import unnamed.EditArticleKeyboardClickListener;
import unnamed.InsertImageClickListener;
import unnamed.EditArticleInsertGoodsClickListener;

public class EditArticleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is how a second unbind()
     * is detected.
     */
    public EditArticleActivity target;

    /**
     * Kept only so unbind() can detach this view's click listener.
     */
    public View tvAccessView;

    public View ivKeyboardView;

    public View ivInsertImageView;

    public View ivInsertGoodsView;

    /**
     * Each required lookup fails with the quoted description if the id is missing from the layout,
     * so every view named here must exist in the inflated layout.
     */
    @UiThread
    public EditArticleActivity_ViewBinding(final EditArticleActivity target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        // The view is looked up once and used twice: it is cast into the activity's field and it
        // also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_access, "field 'tvAccess' and method 'onClickAccess'");
        target.tvAccess = Utils.castView(view, R.id.tv_access, "field 'tvAccess'", TextView.class);
        tvAccessView = view;
        view.setOnClickListener(new EditArticleClickListener(this,target) );
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'onClickKeyboard'");
        target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
        ivKeyboardView = view;
        view.setOnClickListener(new EditArticleKeyboardClickListener(this,target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sdrv_plant_goods, "field 'recyclerView'", ScrollDisabledRecyclerView.class);
        
        // The image and goods buttons get listeners but no activity field, so this class holds the
        // only references that unbind() needs.
        view = Utils.findRequiredView(source, R.id.iv_insert_image, "method 'onClickInsertImage'");
        ivInsertImageView = view;
        view.setOnClickListener(new InsertImageClickListener(this,target));
        
        view = Utils.findRequiredView(source, R.id.iv_insert_goods, "method 'onClickInsertGoods'");
        ivInsertGoodsView = view;
        view.setOnClickListener(new EditArticleInsertGoodsClickListener(this,target));
    }

    /**
     * Order matters: the target is read into a local and cleared first, then its fields are
     * nulled, then each listener is removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditArticleActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.tvAccess = null;
        target.editor = null;
        target.tvPublish = null;
        target.ivKeyboard = null;
        target.recyclerView = null;

        // Clearing the listener drops the view's reference to the listener, which was built with
        // this binding and the activity.
        tvAccessView.setOnClickListener(null);
        tvAccessView = null;
        ivKeyboardView.setOnClickListener(null);
        ivKeyboardView = null;
        ivInsertImageView.setOnClickListener(null);
        ivInsertImageView = null;
        ivInsertGoodsView.setOnClickListener(null);
        ivInsertGoodsView = null;
    }
}

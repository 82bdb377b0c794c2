/*
 * Shows the helper groups under one major direction, passed in as a serialized MajorDirectionBean.
 * initData reads the bean from the intent, and initView then uses it to set the title, the
 * group-count line and the adapter's data. Item taps go to MajorDirectionItemClickListener, which
 * holds this activity. The static helpers give that listener and the others access to the adapter,
 * the presenter and the incomplete-info dialog. startChat opens a group chat screen through
 * ARouter by its route path.
 */
package com.quasanix.aspiration.modules.major.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.DirectionGroupBean;
import com.quasanix.aspiration.bean.MajorDirectionBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MajorDirectionCancelClickListener;
import unnamed.ConfirmCompleteInfoListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MajorDirectionAdapter;
import unnamed.MajorDirectionDialogListener;
import unnamed.MajorDirectionItemClickListener;
import unnamed.MajorDirectionPresenter;

public final class MajorDirectionAllListActivity extends BaseMVPCompatActivity<MajorDirectionPresenter> {
    /**
     * Single shared Companion whose start method opens this screen with a direction attached.
     */
    public static final MajorDirectionAllListActivity.Companion Companion = new MajorDirectionAllListActivity.Companion((DefaultConstructorMarker)null);
    /**
     * Null when the intent carried no "direction" extra, and every read below allows for that.
     */
    public MajorDirectionBean direction;
    public MajorDirectionAdapter adapter;
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_direction_all;
    }

    @Override
    public void initData() {
        // The base setup runs first; initView depends on this method having already stored the
        // direction.
        super.initData();
        this.direction = (MajorDirectionBean)this.getIntent().getSerializableExtra("direction");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        TextView titleView = this.mTitleText;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "mTitleText");
        MajorDirectionBean direction = this.direction;
        // The title view is filled from the bean's direction name rather than from getTitleText.
        String directionName = direction != null?direction.getDirectionName():null;
        titleView.setText(directionName);
        TextView numView = (TextView)this._$_findCachedViewById(R.id.tvNum);
        Intrinsics.checkExpressionValueIsNotNull(numView, "tvNum");
        // Builds the group-count line inside full-width brackets; three groups put 3 between them.
        // With no direction or no groups list, groupCount is null and StringBuilder appends the
        // text "null" instead.
        StringBuilder builder = (new StringBuilder()).append("专业方向助学团（");
        List<DirectionGroupBean> directionGroups;
        if((direction = this.direction) != null) {
            directionGroups = direction.getDirectionGroups();
        } else {
            directionGroups = null;
        }

        Integer groupCount;
        if(directionGroups != null) {
            groupCount = directionGroups.size();
        } else {
            groupCount = null;
        }

        String numText = builder.append(groupCount).append("）").toString();
        numView.setText(numText);
        TextView dataHintView = (TextView)this._$_findCachedViewById(R.id.tvDataHint);
        // Tapping the data hint is handled by MajorDirectionDialogListener.
        dataHintView.setOnClickListener(new MajorDirectionDialogListener(this));
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        Activity activity = this.activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        // The adapter is built with the activity context before it is attached; the null checks
        // that follow only guard against it being unset.
        this.adapter = new MajorDirectionAdapter(activity);
        recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        MajorDirectionAdapter adapter = this.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        direction = this.direction;
        // With no direction the adapter is attached but never given data, so the list stays empty.
        if(direction != null) {
            adapter = this.adapter;
            if(adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }

            MajorDirectionBean currentDirection = this.direction;
            if(currentDirection != null) {
                directionGroups = currentDirection.getDirectionGroups();
            } else {
                directionGroups = null;
            }

            // The groups list goes to the adapter as it is and may be null.
            adapter.setNewData(directionGroups);
        }

        adapter = this.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        adapter.setOnItemClickListener(new MajorDirectionItemClickListener(this));
    }

    public final void showIncompleteInfoDialog() {
        // In this two-button dialog the positive button carries the cancel listener and the
        // negative button the go-complete listener, each a shared single instance.
        new AlertDialog.Builder(this.activity).setTitle("执行该操作需要先完善信息").setPositiveButton("取消", MajorDirectionCancelClickListener.INSTANCE).setNegativeButton("去完善", ConfirmCompleteInfoListener.INSTANCE).create().show();
    }

    /**
     * chatId must not be null; the target screen receives it as "chat_id" together with a flag
     * marking a group chat.
     */
    public final void startChat(@NotNull String chatId) {
        Intrinsics.checkParameterIsNotNull(chatId, "chatId");
        ARouter.getInstance().build("/chat/chat").withString("chat_id", chatId).withBoolean("is_group", true).navigation();
    }

    @Override
    @NotNull
    public MajorDirectionPresenter initPresenter() {
        return new MajorDirectionPresenter();
    }

    @Override
    @NotNull
    public String getTitleText() {
        // Empty because initView writes the direction name into the title view itself.
        return "";
    }

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int viewId) {
        // The cache map is created on the first lookup, and later calls for the same id skip
        // findViewById.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view;
        if((view = (View)this._$_findViewCache.get(viewId)) == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Lets helper classes reach the adapter; it throws UninitializedPropertyAccessException if
     * called before initView has created the adapter.
     */
    public static final MajorDirectionAdapter getAdapter(MajorDirectionAllListActivity activity) {
        MajorDirectionAdapter adapter = activity.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        return adapter;
    }

    /**
     * Exposes the presenter to helper classes.
     */
    public static final MajorDirectionPresenter getPresenter(MajorDirectionAllListActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Lets a listener open the incomplete-info dialog.
     */
    public static final void callShowIncompleteInfoDialog(MajorDirectionAllListActivity activity) {
        activity.showIncompleteInfoDialog();
    }

    public static final class Companion {
        /**
         * directionBean may be null; it is stored as a Serializable extra under "direction", the
         * key that initData reads back.
         */
        public final void start(@NotNull Context context, @Nullable MajorDirectionBean directionBean) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, MajorDirectionAllListActivity.class);
            intent.putExtra("direction", directionBean);
            context.startActivity(intent);
        }

        public Companion() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

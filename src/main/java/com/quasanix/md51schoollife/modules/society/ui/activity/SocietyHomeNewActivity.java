/*
 * Hosts a SocietyLocalFragment that lists a school's clubs, passing it the school, campus and type
 * from the intent. The right icon builds a new bubble menu for each tap and stores it in
 * bubbleDialog. The three entry listeners get this activity and reach the dialog through the
 * static accessor.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.R;

import unnamed.MyAttentionClickListener;
import unnamed.SocietyHomeMySocietyClickListener;
import unnamed.SocietyHomeEditClickListener;
import unnamed.SocietyHomePresenter;
import unnamed.SocietyLocalFragment;

/**
 * The clubs of a school, by type (SocietyLocalFragment). Extras "schoolId", "campusId" and "type"
 * (1: that school; otherwise the user's own). The right icon opens a menu: my follows, add a
 * school, my teams.
 */
@Route(path = "/app/societyHome")
public class SocietyHomeNewActivity extends BaseMVPCompatActivity<SocietyHomePresenter> {

    /**
     * The menu of the right icon; each entry's listener dismisses it.
     */
    public BubbleDialog bubbleDialog;

    /**
     * Returns the most recent menu; null before the first tap on the icon.
     */
    public static BubbleDialog getBubbleDialog(SocietyHomeNewActivity activity) {
        return activity.bubbleDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_home_new;
    }

    @Override
    public String getTitleText() {
        return "团队";
    }

    @NonNull
    @Override
    public SocietyHomePresenter initPresenter() {
        return new SocietyHomePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set on every creation, since the title bar is rebuilt along with the activity.
        setRightIcon(R.drawable.icon_chat_add, v -> showMenu(v));
        // Only on the first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            SocietyLocalFragment fragment = SocietyLocalFragment.companion.newInstance(intent.getStringExtra("schoolId"),
                    intent.getStringExtra("campusId"), intent.getIntExtra("type", 0));
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_society_home, fragment).commit();
        }
    }

    public void showMenu(View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_society_home_layout, null);
        // A new dialog is built for each tap and replaces the stored one.
        bubbleDialog = new BubbleDialog(activity)
                .addContentView(view)
                .setClickedView(v)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true);
        // Each listener is given this activity rather than the dialog, because the dialog is
        // replaced on each tap.
        view.findViewById(R.id.tvMyAttention).setOnClickListener(new MyAttentionClickListener(this));
        view.findViewById(R.id.tvAddSchool).setOnClickListener(new SocietyHomeEditClickListener(this));
        view.findViewById(R.id.tvMySociety).setOnClickListener(new SocietyHomeMySocietyClickListener(this));
        bubbleDialog.show();
    }
}

/*
 * Fragment that inflates fragment_my_school_team and binds its rv RecyclerView; initUI is empty,
 * so no layout manager or adapter is set here.
 */
package com.quasanix.md51schoollife.modules.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.imagepicker.R;
import com.quasanix.common.base.fragment.BaseCompatFragment;

public class SchoolTeamMemberFragment extends BaseCompatFragment {

    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_my_school_team;
    }
}

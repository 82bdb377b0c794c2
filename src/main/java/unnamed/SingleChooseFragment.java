/*
 * Fragment that shows a titled single-choice list of Parcelable items, with an optional step
 * counter shown as "n" and "/total", and a close button. initData reads the title, step numbers,
 * code, finish flag and list from the arguments, and code 1 replaces the list with three fixed
 * level choices. initUI then binds the views and gives the list to the adapter. Views are found
 * through a per-view cache that is cleared when the view is destroyed. Static accessors expose
 * code, the adapter and isFinish to other classes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleChooseFragment extends BaseMVPCompatFragment<NoOpPresenter> {

    /**
     * Maps view ids to views of the current hierarchy; emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Position within a multi-step choice and the number of steps; 1 of 1 hides the counter.
     */
    public int serialNumber = 1;
    public int serialTotalNumber = 1;
    /**
     * True unless an argument says otherwise.
     */
    public boolean isFinish = true;
    /**
     * -1 unless set; 1 replaces the list with the fixed level choices.
     */
    public int code = -1;
    public String titleText;
    public ArrayList<Parcelable> chooseList;
    public BaseQuickAdapter<Parcelable, BaseViewHolder> listAdapter;


    public static final int getCode(SingleChooseFragment fragment) {
        return fragment.code;
    }

    public static final BaseQuickAdapter getListAdapter(SingleChooseFragment fragment) {
        return fragment.listAdapter;
    }

    public static final boolean isFinish(SingleChooseFragment fragment) {
        return fragment.isFinish;
    }

    @Override
    @NotNull
    public NoOpPresenter initPresenter() {
        return new NoOpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_choose;
    }


    @Override
    public void initData() {
        super.initData();
        Bundle arguments = this.getArguments();
        // With no arguments each field falls back to the same default as its initialiser.
        this.titleText = arguments != null ? arguments.getString("titleText") : null;
        this.serialNumber = arguments != null ? arguments.getInt("serialNumber", 1) : 1;
        this.serialTotalNumber = arguments != null ? arguments.getInt("serialTotalNumber", 1) : 1;
        this.code = arguments != null ? arguments.getInt("code", -1) : -1;
        this.isFinish = arguments != null ? arguments.getBoolean("isFinish", true) : true;
        this.chooseList = arguments != null ? arguments.getParcelableArrayList("chooseList") : null;
        if (1 == code) {
            if (chooseList != null) {
                // The passed list is cleared and refilled in place, so with code 1 any passed
                // entries are dropped for HEAD 总部 (headquarters), PROV 省部 (province) and SCHO 校部
                // (school). When no list was passed, nothing is added.
                chooseList.clear();
                chooseList.add(new TypeBean("HEAD", "总部"));
                chooseList.add(new TypeBean("PROV", "省部"));
                chooseList.add(new TypeBean("SCHO", "校部"));
            }
        }

    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        ((ImageView) this.findCachedView(R.id.iv_close)).setOnClickListener(new CloseChooseClickListener(this));
        TextView textView = (TextView) this.findCachedView(R.id.serial_number);
        textView.setVisibility((serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE));
        textView = (TextView) this.findCachedView(R.id.total_number);
        textView.setVisibility((serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE));
        textView = (TextView) this.findCachedView(R.id.serial_number);
        textView.setText(String.valueOf(serialNumber));
        textView = (TextView) this.findCachedView(R.id.total_number);
        // The total carries a leading slash, so the two views read together as, for example,
        // "2/3".
        textView.setText("/" + serialTotalNumber);
        textView = (TextView) this.findCachedView(R.id.tv_title);
        String title = this.titleText;
        if (title == null) {
            // Defaults to "请选择" (please choose) when no title was passed.
            title = "请选择";
        }

        textView.setText(title);
        // This check sets the counter's final visibility: only 1 of 1 hides it, so 2 of 3 shows
        // "2" and "/3".
        if (serialNumber == 1 && serialTotalNumber == 1) {
            textView = (TextView) this.findCachedView(R.id.serial_number);
            textView.setVisibility(View.INVISIBLE);
            textView = (TextView) this.findCachedView(R.id.total_number);
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView = (TextView) this.findCachedView(R.id.serial_number);
            textView.setVisibility(View.VISIBLE);
            textView = (TextView) this.findCachedView(R.id.total_number);
            textView.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_choose);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter and its item click listener are created in initUI, once the view exists.
        this.listAdapter = new SingleChooseAdapter(R.layout.item_single_choose);
        this.listAdapter.setOnItemClickListener(new ChooseItemClickListener(this));
        recyclerView = (RecyclerView) this.findCachedView(R.id.rv_choose);
        recyclerView.setAdapter(this.listAdapter);
        this.listAdapter.setNewData(this.chooseList);
    }


    /**
     * Creates the cache on first use, then returns the cached view or finds it under getView and
     * stores it. Returns null while no view exists, and callers here cast and use the result
     * directly, so call it only while the view is alive.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed hierarchy, so a recreated view is looked up
        // afresh.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}

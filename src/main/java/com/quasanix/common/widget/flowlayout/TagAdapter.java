package com.quasanix.common.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the tags it starts with selected.
 */
public abstract class TagAdapter<T> {
    public List<T> datas;
    /** Positions selected whenever the layout (re)builds its tags. */
    public final Set<Integer> preChecked = new HashSet<>();
    public TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the tags of the layout showing this adapter, with the preset selection. */
    public void notifyDataChanged() {
        if (host != null) {
            host.onChanged();
        }
    }

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) {
            set.add(p);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        preChecked.clear();
        preChecked.addAll(positions);
        notifyDataChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected; its holder is already marked selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at position is deselected. */
    public void unSelected(int position, View view) {
    }
}

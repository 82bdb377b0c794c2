package com.quasanix.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of tags from a TagAdapter. A tap selects or deselects a tag (up to the maximum
 * count; with a maximum of one a tap moves the selection) and then tells the listeners.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter; // private, so that Kotlin callers go through setAdapter and the adapter knows its layout
    /** -1 means no limit. */
    public int maxSelectCount = -1;
    public boolean allowEmpty = true;
    /** Margins (px) given to every tag, or null to keep each tag's own. */
    public int[] tagMargins;
    public final Set<Integer> selected = new HashSet<>();
    public OnSelectListener onSelectListener;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.host = this;
        onChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    /** False keeps the last selected tag selected when it is tapped again. */
    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    /** Gives every tag these margins, in pixels. */
    public void setMargins(int left, int top, int right, int bottom) {
        tagMargins = new int[]{left, top, right, bottom};
        for (int i = 0; i < getChildCount(); i++) {
            ((MarginLayoutParams) getChildAt(i).getLayoutParams()).setMargins(left, top, right, bottom);
        }
        requestLayout();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Rebuilds all tags from the adapter, selecting the adapter's preset positions. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            FrameLayout holder = new FrameLayout(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            MarginLayoutParams hlp;
            if (lp instanceof MarginLayoutParams) {
                hlp = new MarginLayoutParams((MarginLayoutParams) lp);
            } else {
                hlp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int m = (int) (5 * density);
                hlp.setMargins(m, m, m, m);
            }
            if (tagMargins != null) {
                hlp.setMargins(tagMargins[0], tagMargins[1], tagMargins[2], tagMargins[3]);
            }
            tag.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (tag.getParent() instanceof ViewGroup) {
                ((ViewGroup) tag.getParent()).removeView(tag);
            }
            holder.addView(tag);
            addView(holder, hlp);
            final int position = i;
            holder.setOnClickListener(v -> onTagTap(holder, position));
            if (adapter.preChecked.contains(i)) {
                setChecked(position, holder, true);
            }
        }
    }

    public final void onTagTap(FrameLayout holder, int position) {
        if (!holder.isSelected()) {
            if (maxSelectCount == 1 && selected.size() == 1) {
                int old = selected.iterator().next();
                setChecked(old, (FrameLayout) getChildAt(old), false);
                setChecked(position, holder, true);
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            } else {
                setChecked(position, holder, true);
            }
        } else if (allowEmpty || selected.size() > 1) {
            setChecked(position, holder, false);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(holder, position, this);
        }
    }

    public final void setChecked(int position, FrameLayout holder, boolean checked) {
        holder.setSelected(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, holder.getChildAt(0));
        } else {
            selected.remove(position);
            adapter.unSelected(position, holder.getChildAt(0));
        }
    }
}

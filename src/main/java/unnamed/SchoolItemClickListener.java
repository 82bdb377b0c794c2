package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A tap on a school row goes to the list's item click listener with the row position.
 */
public class SchoolItemClickListener implements View.OnClickListener {
    public final SchoolListAdapter adapter;
    public final BaseViewHolder holder;

    public SchoolItemClickListener(SchoolListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getOnItemClickListener() != null) {
            adapter.getOnItemClickListener().onItemClick(adapter, view, holder.getAdapterPosition());
        }
    }
}

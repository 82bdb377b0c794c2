/*
 * RecyclerView adapter for personal tags. Each row inflates item_personal_tag, shows the tag's
 * name and takes its text colour and background from the TagBean's selected flag. Every bind
 * attaches a new PersonalTagToggleClickListener built with this adapter and the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TagAdapter2 extends RecyclerView.Adapter<TagAdapter2.TagViewHolder> {

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; the adapter keeps that list by reference, so
        // changes made by its owner show up here.
        return tags.size();
    }

    @Override
    @NotNull
    public TagViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TagViewHolder viewHolder, int position) {
        TagBean tagBean = tags.get(position);
        viewHolder.getTextView().setText(tagBean.getName());
        TextView textView = viewHolder.getTextView();
        // getSelected returns a Boolean, and booleanValue throws if it is null, so every TagBean
        // needs its selected flag set before binding.
        Boolean selected = tagBean.getSelected();

        // A selected tag gets the color_febd02 text colour, and any other tag gets color_999999.
        textView.setTextColor(ResUtils.getColor(selected.booleanValue() ? R.color.color_febd02 : R.color.color_999999));
        textView = viewHolder.getTextView();
        selected = tagBean.getSelected();

        // The background follows the same flag: personal_tag_selected when selected,
        // personal_tag_normal otherwise.
        textView.setBackgroundResource(selected.booleanValue() ? R.drawable.personal_tag_selected : R.drawable.personal_tag_normal);
        // A recycled row gets a new listener on each bind, replacing the one tied to its previous
        // tag.
        viewHolder.itemView.setOnClickListener(new PersonalTagToggleClickListener(this, viewHolder));
    }

    /**
     * selectedPosition is stored unchanged as selectedIndex and is not checked against the list
     * size.
     */
    public TagAdapter2(@NotNull Context mContext, @NotNull ArrayList<TagBean> mDataList, int selectedPosition) {
        super();
        this.context = mContext;
        this.tags = mDataList;
        this.selectedIndex = selectedPosition;
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView textView;

        @NotNull
        public final TextView getTextView() {
            return this.textView;
        }

        public TagViewHolder(@NotNull View itemView) {
            super(itemView);
            // The TextView is looked up once for each holder, so the layout must contain
            // tv_content as a TextView.
            View contentView = itemView.findViewById(R.id.tv_content);
            this.textView = (TextView)contentView;
        }
    }

    @NotNull
    public final Context context;
    @NotNull
    public final ArrayList<TagBean> tags;
    public int selectedIndex;
}

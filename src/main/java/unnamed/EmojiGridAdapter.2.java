package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasanix.md51schoollife.R;

/**
 * Shows one page of a group: up to 8 emojis starting at startIndex, in 4 columns and 2 rows.
 */
public class EmojiGridAdapter extends BaseAdapter {
    public Context context;
    public EmojiGroup group;
    public int startIndex;
    public int width;
    public int availableWidth;
    public float columnWidth;
    public float rowHeight;
    public float iconSize;

    public EmojiGridAdapter(Context context, EmojiGroup group, int width, int availableWidth, int startIndex) {
        this.context = context;
        this.group = group;
        this.startIndex = startIndex;
        this.width = width;
        // A fixed 111 dp is removed before the remaining extent is split into two rows.
        this.availableWidth = availableWidth - ImageCache.dpToPx(111.0f);

        columnWidth = this.width * 1.0f / 4;
        rowHeight = (this.availableWidth * 1.0f) / 2;
        // The icon takes 80% of the smaller cell side. For example, width 1080 gives a column of
        // 270, and a remaining 500 gives a row of 250, so the icon is min(216, 200) = 200.
        iconSize = Math.min(columnWidth * 0.8f, rowHeight * 0.8f);
    }

    @Override
    public int getCount() {
        // Caps the page at 8. The last page of a group holds whatever is left.
        return Math.min(group.getEmojis().size() - startIndex, 8);
    }

    @Override
    public Object getItem(int position) {
        return group.getEmojis().get(startIndex + position);
    }

    @Override
    public long getItemId(int position) {
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            RelativeLayout layout = new RelativeLayout(context);
            convertView = layout;
            // Every cell is fixed at rowHeight, so the two rows fill the space computed above.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) rowHeight));
            ImageView icon = new ImageView(context);
            // Shown until the image loader sets the emoji image.
            icon.setImageResource(R.drawable.ic_tab_emoji);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.width = (int) iconSize;
            params.height = (int) iconSize;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            icon.setLayoutParams(params);
            layout.addView(icon);

            holder = new ItemHolder();
            holder.icon = icon;
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        int currIndex = startIndex + position;
        // Leaves the recycled cell as it is when the index runs past the group or the item is
        // null.
        if (currIndex >= group.getEmojis().size()) return convertView;
        EmojiItem item = group.getEmojis().get(currIndex);
        if (item == null) return convertView;
        String fileUrl = DirectoryIndex.getInstance().getFileUrl(item.getDirectory(), item.getFileName());
        ImageCache.getImageLoader().loadImage(context, fileUrl, holder.icon);
        return convertView;
    }

    class ItemHolder {
        public ImageView icon;
    }
}

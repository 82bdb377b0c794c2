/*
 * Grid adapter with two modes chosen by whether a group is set. Without a group it draws built-in
 * emoji drawables from EmojiManager and adds a delete key. With a group it loads each item's image
 * by URL, resolved through DirectoryIndex, with the shared image loader. Cell, row and icon sizes
 * are fixed in the constructors from the arguments, after taking 111 dp off the width. The caller
 * chooses the page by passing the index of its first emoji as startValue.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasanix.md51schoollife.R;

/**
 * Shows one page of up to 21 emoji cells, starting at startValue; or, given a group, one page of
 * that group: up to 8 emojis in 4 columns and 2 rows.
 */
public class EmojiGridAdapter extends BaseAdapter {

    public Context context;

    /**
     * Null selects the built-in emoji mode in every method below.
     */
    public EmojiGroup group;

    /**
     * Absolute index of this page's first emoji in the full list.
     */
    public int startValue;

    public int columns;
    public final float cellWidth;

    public int width;
    public final float rowHeight;

    /**
     * Side of the square icon in pixels, cast to int where it is used.
     */
    public final float iconSize;

    public EmojiGridAdapter(Context context, int columns, int width, int startValue) {
        this.context = context;
        this.startValue = startValue;
        this.columns = columns;
        // Example: on a device where 111 dp is 333 px, a width of 1080 leaves 747.
        this.width = width - ImageCache.dpToPx(111f);

        // Built-in mode uses seven cells per row and three rows; with a reduced width of 747,
        // rowHeight is 249.
        this.cellWidth = this.columns * 1f / 7f;
        this.rowHeight = this.width * 1f / 3f;

        // The icon is 60% of the smaller of the two sizes, so it fits in both directions.
        this.iconSize = Math.min(this.cellWidth * 0.6f, this.rowHeight * 0.6f);
    }

    public EmojiGridAdapter(Context context, EmojiGroup group, int columns, int width, int startValue) {
        this.context = context;
        this.group = group;
        this.startValue = startValue;
        this.columns = columns;
        this.width = width - ImageCache.dpToPx(111f);

        // Group mode uses four cells per row, two rows and an icon at 80% of the smaller size.
        this.cellWidth = this.columns * 1f / 4f;
        this.rowHeight = this.width * 1f / 2f;
        this.iconSize = Math.min(this.cellWidth * 0.8f, this.rowHeight * 0.8f);
    }

    @Override
    public int getCount() {
        // A group page is capped at 8. The last page of a group holds whatever is left.
        if (group != null) {
            return Math.min(group.getEmojis().size() - startValue, 8);
        }
        // The +1 leaves room for the delete key after the last emoji. Example: with 50 emojis,
        // startValue 42 gives min(9, 21) = 9 cells, 42 to 49 plus the delete key at 50; startValue
        // 0 is capped at 21 cells.
        return Math.min(EmojiManager.getEmojiCount() - startValue + 1, 21);
    }

    @Override
    public Object getItem(int i) {
        if (group != null) {
            return group.getEmojis().get(startValue + i);
        }
        // Built-in mode has no item object; getView works from the index alone.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The absolute index, so ids stay distinct across pages.
        return startValue + i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (group != null) {
            return getGroupView(i, view);
        }
        // Built-in cells are built fresh on each call; convertView is not reused in this mode.
        RelativeLayout holder = new RelativeLayout(context);
        holder.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int)rowHeight));
        ImageView image = new ImageView(context);

        int max = EmojiManager.getEmojiCount();
        int current = startValue + i;

        // The last cell of a page and the cell after the last emoji hold the delete key
        if (i == 20 || current == max) {
            image.setBackgroundResource(R.drawable.ic_emoji_del);
        } else if (current < max) {
            Drawable icon = EmojiManager.getDrawableAt(context, current);
            image.setBackground(icon);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.width = params.height = (int)iconSize;

        image.setLayoutParams(params);
        holder.setGravity(Gravity.CENTER);
        holder.addView(image);

        return holder;
    }

    public View getGroupView(int position, View convertView) {
        ItemHolder holder = null;
        // A new cell gets a placeholder icon and an ItemHolder as its tag; a recycled cell reuses
        // that holder, so the tag must stay an ItemHolder.
        if (convertView == null) {
            RelativeLayout layout = new RelativeLayout(context);
            convertView = layout;
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) rowHeight));
            ImageView icon = new ImageView(context);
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

        int currIndex = startValue + position;
        // An index past the list or a null entry leaves the cell's image unchanged.
        if (currIndex >= group.getEmojis().size()) return convertView;
        EmojiItem item = group.getEmojis().get(currIndex);
        if (item == null) return convertView;
        // The URL is resolved from the item's directory and file name.
        String fileUrl = DirectoryIndex.getInstance().getFileUrl(item.getDirectory(), item.getFileName());
        ImageCache.getImageLoader().load(context, fileUrl, holder.icon);
        return convertView;
    }

    /**
     * View holder kept as the cell's tag, so a reused cell needs no child lookup.
     */
    class ItemHolder {
        public ImageView icon;
    }
}

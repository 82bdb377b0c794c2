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
 * Shows one page of up to 21 emoji cells, starting at startValue.
 */
public class EmojiGridAdapter extends BaseAdapter {

    public Context context;

    public int startValue;

    public int columns;
    public final float cellWidth;

    public int width;
    public final float rowHeight;

    public final float iconSize;

    public EmojiGridAdapter(Context context, int columns, int width, int startValue) {
        this.context = context;
        this.startValue = startValue;
        this.columns = columns;
        this.width = width - ImageCache.dpToPx(111f);

        this.cellWidth = this.columns * 1f / 7f;
        // The row height is a third of the width left after taking off 111dp. For example, if
        // dpToPx(111) is 333, a width of 1080 leaves 747, so each row is 249.
        this.rowHeight = this.width * 1f / 3f;

        this.iconSize = Math.min(this.cellWidth * 0.6f, this.rowHeight * 0.6f);
    }

    @Override
    public int getCount() {
        // The +1 leaves room for a delete cell after the last emoji. For example, 30 emoji with
        // startValue 21 gives 10 cells: indices 21–29 are emoji and index 30 is delete.
        return Math.min(EmojiManager.getEmojiCount() - startValue + 1, 21);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is the absolute emoji index, not the position on this page.
        return startValue + i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is never used, so every call builds a fresh cell.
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
        // The icon is a square iconSize pixels on each side.
        params.width = params.height = (int)iconSize;

        image.setLayoutParams(params);
        holder.setGravity(Gravity.CENTER);
        holder.addView(image);

        return holder;
    }
}

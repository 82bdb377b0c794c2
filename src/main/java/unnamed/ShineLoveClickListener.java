/*
 * Keeps a feed item's like count in step with its ShineButton. Checking adds one to the item's
 * favouriteCount string and unchecking subtracts one; the tv_love label is then redrawn from that
 * value. Afterwards the DynamicAdapter's item action listener, if one is set, receives the item's
 * id and majorGroup. The count is stored only as a string on the item, so each toggle parses it,
 * changes it and writes it back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for ShineButton love/like button toggle.
 * Handles incrementing/decrementing the favourite count displayed in tv_love
 * and notifies DynamicAdapter's ItemActionListener of the interaction.
 */
public final class ShineLoveClickListener implements ShineButton.OnCheckedChangeListener {

    public final DynamicAdapter.BaseDynamicViewHolder parentHolder;
    public final PageDynamicBean.Item item;
    public final View contentView;

    /**
     * Creates a love button click listener.
     *
     * @param parentHolder The BaseDynamicViewHolder that owns this listener
     * @param item The dynamic item data for this position
     * @param contentView The item view containing the tv_love TextView
     */
    public ShineLoveClickListener(DynamicAdapter.BaseDynamicViewHolder parentHolder, PageDynamicBean.Item item, View contentView) {
        this.parentHolder = parentHolder;
        this.item = item;
        this.contentView = contentView;
    }

    @Override
    public final void onCheckedChanged(View view, boolean checked) {
        int newCount;
        String countText;

        if (checked) {
            // Liked
            CharSequence currentCount = item.getFavouriteCount();
            // shouldIncrement is true when the count is null, empty or not an integer, and in that
            // case the count is left unchanged. For example, "12" gives false, so the stored count
            // becomes "13".
            boolean shouldIncrement = currentCount == null || currentCount.length() == 0 ||
                    !StringUtils.isInteger(item.getFavouriteCount());

            if (!shouldIncrement) {
                countText = item.getFavouriteCount();
                Intrinsics.checkExpressionValueIsNotNull(countText, "data.favouriteCount");
                newCount = Integer.parseInt(countText) + 1;
                item.setFavouriteCount(String.valueOf(newCount));
            }

            // Update display: set to count if not "0" and not empty
            TextView tvLove = contentView.findViewById(R.id.tv_love);
            Intrinsics.checkExpressionValueIsNotNull(tvLove, "contentView.tv_love");
            // A count of "0" or an empty value shows as a blank label rather than 0. For example,
            // liking an item at "0" shows "1", and unliking it back to "0" shows nothing.
            String displayText = (Intrinsics.areEqual(item.getFavouriteCount(), "0")
                    || StringUtils.isEmpty(item.getFavouriteCount())) ? "" : item.getFavouriteCount();
            tvLove.setText(displayText);

        } else {
            // Unliked
            CharSequence currentCount = item.getFavouriteCount();
            // The unlike path uses the same test: a null, empty or non-integer count is left as it
            // is.
            boolean shouldDecrement = currentCount == null || currentCount.length() == 0 ||
                    !StringUtils.isInteger(item.getFavouriteCount());

            if (!shouldDecrement) {
                countText = item.getFavouriteCount();
                Intrinsics.checkExpressionValueIsNotNull(countText, "data.favouriteCount");
                // The decrement has no lower bound: unliking at "0" stores "-1", and the label
                // then shows "-1".
                newCount = Integer.parseInt(countText) - 1;
                item.setFavouriteCount(String.valueOf(newCount));
            }

            // Update display
            TextView tvLove = contentView.findViewById(R.id.tv_love);
            Intrinsics.checkExpressionValueIsNotNull(tvLove, "contentView.tv_love");
            String displayText = (Intrinsics.areEqual(item.getFavouriteCount(), "0")
                    || StringUtils.isEmpty(item.getFavouriteCount())) ? "" : item.getFavouriteCount();
            tvLove.setText(displayText);
        }

        // Notify the itemActionListener of the love interaction
        if (DynamicAdapter.getItemActionListener(parentHolder.dynamicAdapter) != null) {
            DynamicAdapter.ItemActionListener listener =
                    DynamicAdapter.getItemActionListener(parentHolder.dynamicAdapter);
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String itemId = item.getId();
            // These checks throw if the item has no id or majorGroup, which happens after the
            // label has already been updated.
            Intrinsics.checkExpressionValueIsNotNull(itemId, "data.id");
            String majorGroup = item.getMajorGroup();
            Intrinsics.checkExpressionValueIsNotNull(majorGroup, "data.majorGroup");
            listener.onItemAction(itemId, majorGroup);
        }
    }
}

/*
 * Binds a tag category row whose look follows the item's selected flag: color_333333 bold text on
 * white when selected, color_999999 regular text on color_fafafa otherwise, with the indicator's
 * visibility set from the same flag. A badge shows the selected count. A null holder or null item
 * ends in NullPointerException partway through binding.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.bean.TagCategoryBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import top.androidman.SuperButton;

public final class TagCategoryAdapter extends BaseQuickAdapter<TagCategoryBean, BaseViewHolder> {
    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable TagCategoryBean item) {
        if (helper != null) {
            helper.setText(R.id.text, item != null ? item.getParentName() : null);
        }

        Boolean selected;
        if (item != null) {
            selected = item.isSelected();
        } else {
            selected = null;
        }
        // A null item throws here, before any colour is applied, although its text may already
        // have been set to null above.
        if (selected == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int textColor = ResUtils.getColor(selected.booleanValue() ? com.lzy.imagepicker.R.color.color_333333
                : com.quasanix.chat.R.color.color_999999);
        if (helper != null) {
            helper.setTextColor(R.id.text, textColor);
        }

        TextView itemView;
        if (helper != null) {
            itemView = (TextView) helper.getView(R.id.text);
        } else {
            itemView = null;
        }
        if (itemView == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        itemView.setTypeface(item.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so selected rows use 16 sp and all others use 14
        // sp.
        itemView.setTextSize(2, item.isSelected() ? 16.0F : 14.0F);
        helper.setGone(com.quasanix.md51schoollife.R.id.indicator, item.isSelected());

        SuperButton andMax = (SuperButton) helper.getView(com.quasanix.chat.R.id.number);
        Intrinsics.checkNotNullExpressionValue(andMax, "superBtn");
        // The count badge shows only when the count is
        // greater than 0.
        andMax.setVisibility(item.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
        // The count text is set even when the badge is hidden, so a count of 0 becomes "0" on a
        // gone view.
        andMax.setText(String.valueOf(item.getSelectedCount()));
        int backgroundColor = ResUtils.getColor(item.isSelected() ? com.lzy.imagepicker.R.color.white
                : com.quasanix.chat.R.color.color_fafafa);
        // The background is set on the whole row, not only on the text view.
        helper.itemView.setBackgroundColor(backgroundColor);

    }

    public TagCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }
}

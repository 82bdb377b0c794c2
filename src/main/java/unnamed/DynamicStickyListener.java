/*
 * Supplies the sticky-header labels for a dynamic list. For a position it takes the item from the
 * owner's SocietyDynamicAdapter and reads its publishTime. It then turns that time into a year, a
 * month label or a sticky value through DynamicStickyHelper's static helpers. All three methods
 * repeat the same lookup, so the adapter must hold an item at every position the sticky widget
 * asks for.
 */
package unnamed;

import com.quasanix.common.widget.sticky.listener.StickyTimeListener;
import com.quasanix.md51schoollife.bean.PageDynamicBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DynamicStickyListener implements StickyTimeListener {
    @Override
    @NotNull
    public String getYear(int position) {
        SocietyDynamicAdapter adapter = DynamicStickyHelper.getAdapter(this.owner);
        PageDynamicBean.Item data = adapter.getItemData(position);
        DynamicStickyHelper owner = this.owner;
        String publishTime = data.getPublishTime();
        // Throws if an item has no publish time, so every listed item must carry one.
        Intrinsics.checkNotNullExpressionValue(publishTime, "data.publishTime");
        int yearOf = DynamicStickyHelper.getYearOf(owner, publishTime);
        return String.valueOf(yearOf);
    }

    @Override
    @NotNull
    public String getSubName(int position) {
        SocietyDynamicAdapter adapter = DynamicStickyHelper.getAdapter(this.owner);
        PageDynamicBean.Item data = adapter.getItemData(position);
        DynamicStickyHelper owner = this.owner;
        String publishTime = data.getPublishTime();
        Intrinsics.checkNotNullExpressionValue(publishTime, "data.publishTime");
        StringBuilder builder = new StringBuilder();
        int monthOf = DynamicStickyHelper.getMonthOf(owner, publishTime);

        // The month number is followed by the month character; if getMonthOf returns 3, the label
        // is "3月".
        return builder.append(monthOf).append("月").toString();
    }

    @Override
    @NotNull
    public String getStickyName(int position) {
        SocietyDynamicAdapter adapter = DynamicStickyHelper.getAdapter(this.owner);
        PageDynamicBean.Item data = adapter.getItemData(position);
        DynamicStickyHelper owner = this.owner;
        String publishTime = data.getPublishTime();
        Intrinsics.checkNotNullExpressionValue(publishTime, "data.publishTime");
        // Whatever getStickyValue returns is turned into text with String.valueOf, and that text
        // is the sticky name.
        return String.valueOf(DynamicStickyHelper.getStickyValue(owner, publishTime));
    }

    public final DynamicStickyHelper owner;

    public DynamicStickyListener(DynamicStickyHelper owner) {
        this.owner = owner;
    }
}

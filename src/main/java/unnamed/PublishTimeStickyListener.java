/*
 * Supplies the three parts of a timeline sticky header for the society dynamic list: the day,
 * month and year of each item's publishTime. Each method looks up the item at the position through
 * the owner fragment's adapter and checks that publishTime is not null. A fragment helper then
 * pulls out one date part.
 */
package unnamed;

import com.quasanix.common.widget.sticky.listener.StickyTimeListener;
import com.quasanix.md51schoollife.bean.PageDynamicBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PublishTimeStickyListener implements StickyTimeListener {
    public final SocietyDynamicFragment owner;

    /**
     * Returns the day number as plain text, so a day of 7 gives "7".
     */
    @NotNull
    @Override
    public final String getStickyName(int position) {
        PageDynamicBean.Item data = SocietyDynamicFragment.adapterOf(owner).getItemData(position);
        SocietyDynamicFragment fragment = owner;
        String publishTime = data.getPublishTime();
        // Throws if the item's publishTime is null, before any date part is extracted.
        Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
        int day = SocietyDynamicFragment.extractDayOf(fragment, publishTime);
        return String.valueOf(day);
    }

    /**
     * Unlike the day and the year, the month carries a suffix, so month 3 gives "3月".
     */
    @NotNull
    @Override
    public final String getSubName(int position) {
        PageDynamicBean.Item data = SocietyDynamicFragment.adapterOf(owner).getItemData(position);
        SocietyDynamicFragment fragment = owner;
        String publishTime = data.getPublishTime();
        Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
        int month = SocietyDynamicFragment.extractMonthOf(fragment, publishTime);
        // "月" is the month suffix
        return month + "月";
    }

    /**
     * Returns the year number as text with no suffix.
     */
    @NotNull
    @Override
    public final String getYear(int position) {
        PageDynamicBean.Item data = SocietyDynamicFragment.adapterOf(owner).getItemData(position);
        SocietyDynamicFragment fragment = owner;
        String publishTime = data.getPublishTime();
        Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
        int year = SocietyDynamicFragment.extractYearOf(fragment, publishTime);
        return String.valueOf(year);
    }

    public PublishTimeStickyListener(SocietyDynamicFragment owner) {
        this.owner = owner;
    }
}

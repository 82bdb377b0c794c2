/*
 * Supplies sticky header labels for OtherDynamicFragment's list. For a position, each method reads
 * that item's publishTime from the fragment's adapter and has the fragment parse one part out of
 * it: the day as a number, the month with 月 appended, or the year.
 */
package unnamed;

import com.quasanix.common.widget.sticky.listener.StickyTimeListener;
import com.quasanix.md51schoollife.bean.PageDynamicBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StickyTimeAdapter implements StickyTimeListener {
	public final OtherDynamicFragment host;

	@NotNull
	public String getStickyName(int position) {
		PageDynamicBean.Item data = OtherDynamicFragment.getDynamicListAdapter(host).getItemData(position);
		OtherDynamicFragment host = this.host;
		String publishTime = data.getPublishTime();
		// Kotlin's Intrinsics check throws when publishTime is null, before any parsing runs.
		Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
		return String.valueOf(OtherDynamicFragment.parseDay(host, publishTime));
	}

	@NotNull
	public String getSubName(int position) {
		PageDynamicBean.Item data = OtherDynamicFragment.getDynamicListAdapter(host).getItemData(position);
		OtherDynamicFragment host = this.host;
		String publishTime = data.getPublishTime();
		Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
		// A parsed month of 3 yields 3月, while the day and year labels are the bare numbers as
		// strings.
		return OtherDynamicFragment.parseMonth(host, publishTime) + "月";
	}

	@NotNull
	public String getYear(int position) {
		PageDynamicBean.Item data = OtherDynamicFragment.getDynamicListAdapter(host).getItemData(position);
		OtherDynamicFragment host = this.host;
		String publishTime = data.getPublishTime();
		Intrinsics.checkExpressionValueIsNotNull(publishTime, "data.publishTime");
		return String.valueOf(OtherDynamicFragment.parseYear(host, publishTime));
	}

	public StickyTimeAdapter(OtherDynamicFragment host) {
		this.host = host;
	}
}

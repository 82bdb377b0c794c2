/*
 * Orders commodity categories by ascending sequence number, with one shared instance so callers
 * need no new comparator per sort.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.CommodityCategoryBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CommodityCategoryComparator implements Comparator<CommodityCategoryBean> {
    public static final CommodityCategoryComparator instance = new CommodityCategoryComparator();

    @Override
    public int compare(@NotNull CommodityCategoryBean commodityCategoryBean, @NotNull CommodityCategoryBean t1) {
        Intrinsics.checkParameterIsNotNull(commodityCategoryBean, "commodityCategoryBean");
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        // Subtraction gives the sign directly, so sequences 3 and 7 give 3 - 7 = -4 and sequence 3
        // sorts first; equal sequences return 0.
        return commodityCategoryBean.getSequence() - t1.getSequence();
    }
}

/*
 * Receives tag selections from the society dynamic feed adapter and turns them into like requests
 * on the host fragment's presenter, passing the item id and its type through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArticleMomentSelectListener implements SocietyDynamicAdapter.OnTagSelectedListener
{
    public final SocietyDynamicFragment host;


    public ArticleMomentSelectListener(SocietyDynamicFragment host)
    {
        this.host = host;
    }


    @Override
    public void onPairSelected(@NotNull String id, @NotNull String type)
    {
        // Both Kotlin intrinsic checks throw at once on a null argument, before any type
        // comparison is made.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Only ARTICLE and MOMENT are liked, and the match is case-sensitive. Any other type is
        // ignored.
        if (type.equals("ARTICLE"))
        {
            host.mPresenter.like4(id, "ARTICLE");
        }
        else if (type.equals("MOMENT"))
        {
            host.mPresenter.like4(id, "MOMENT");
        }
    }
}

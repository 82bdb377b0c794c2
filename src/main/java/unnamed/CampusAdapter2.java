/*
 * Two-layout campus list adapter that picks a row layout from each bean's item type and fills the
 * same three text fields. Only the registered child click differs, so the adapter's
 * item-child-click listener can tell a delete tap from an examine tap.
 */
package unnamed;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.CampusBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampusAdapter2 extends BaseMultiItemQuickAdapter<CampusBean, BaseViewHolder>
{
    /**
     * Type 1 inflates the deletable row and type 2 the non-deletable one; the Kotlin check runs
     * only after the superclass has already received the list.
     */
    public CampusAdapter2(@NotNull List<CampusBean> list)
    {
        super(list);
        Intrinsics.checkParameterIsNotNull(list, "list");
        addItemType(1, R.layout.item_campus_deleteable);
        addItemType(2, R.layout.item_campus_not_deleteable);
    }


    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable CampusBean item)
    {
        // A null holder raises a NullPointerException through the intrinsic instead of binding
        // anything.
        if (helper == null)
        {
            Intrinsics.throwNpe();
            throw null;
        }
        // Every type other than 1 takes this branch and registers tv_examing, while type 1
        // registers tv_delete.
        if (helper.getItemViewType() != 1)
        {
            helper.setText(R.id.tv_campus_name, item.getCampusName());
            helper.setText(R.id.tv_Master, item.getContactName());
            helper.setText(R.id.tv_Member, item.getScale());
            helper.addOnClickListener(R.id.tv_examing);
        }
        else
        {
            helper.setText(R.id.tv_campus_name, item.getCampusName());
            helper.setText(R.id.tv_Master, item.getContactName());
            helper.setText(R.id.tv_Member, item.getScale());
            helper.addOnClickListener(R.id.tv_delete);
        }
    }
}

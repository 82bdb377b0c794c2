/*
 * Lists major search results, highlighting the current search text inside each major name and
 * showing the education level after a fixed label. setHighLight changes the highlight string, and
 * only rows bound after the change pick it up.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.common.utils.FindUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorSearchAdapter extends BaseQuickAdapter<MajorDtlBean, BaseViewHolder> {
    @NotNull
    public String highLight;

    public final void setHighLight(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.highLight = str;
    }

    public MajorSearchAdapter(@NotNull String highLight) {
        super(R.layout.item_major_search);
        Intrinsics.checkParameterIsNotNull(highLight, "highLight");
        this.highLight = highLight;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder helper, @NotNull MajorDtlBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // FindUtil builds the spannable from the name and the search text, using #006EFE as the
        // highlight color.
        SpannableString findTitle = FindUtil.findSearch(Color.parseColor("#006EFE"), item.getName(), this.highLight);
        Intrinsics.checkExpressionValueIsNotNull(findTitle, "FindUtil.findSearch(Colo…\"),item.name, highLight)");
        helper.setText(R.id.tv_major_name, findTitle);
        // String concatenation turns a null level into the text "null".
        helper.setText(R.id.tv_major_level, "学历层次：" + item.getLevel());
    }
}

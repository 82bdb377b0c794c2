/*
 * Handles a tap on a goods card inside an article item of the page dynamic list. It looks up the
 * tapped goods by position in the article's goods adapter and passes it, with the article item's
 * campus id, to the goods select listener that PageDynamicAdapter holds.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.PageDynamicBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Nothing happens when the goods or the select listener is null. A position outside the goods
 * adapter's data throws, and a null campus id throws before onGoodsSelected runs.
 */
public final class PageDynamicArticleGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {public PageDynamicArticleGoodsItemClickListener(final PageDynamicAdapter.ArticleViewHolder callback,final PageDynamicBean.Item data){this.callback=callback;this.data = data;}@Override public final void onItemClick(@Nullable final BaseQuickAdapter adapter,@Nullable final View view,final int position){final Object object=PageDynamicAdapter.getGoodsAdapter(callback.adapter).getData().get(position);Intrinsics.checkExpressionValueIsNotNull(object,"caoGoodsAdapter.getData().get(position)");final PageDynamicBean.GoodsBean goodsBean=(PageDynamicBean.GoodsBean)object;if (goodsBean != null && PageDynamicAdapter.getGoodsSelectListener(callback.adapter) != null) {final PageDynamicAdapter.GoodsSelectListener goodsSelectListener=PageDynamicAdapter.getGoodsSelectListener(callback.adapter);if (goodsSelectListener == null) {Intrinsics.throwNpe();}final String campusId=data.getCampusId();Intrinsics.checkExpressionValueIsNotNull(campusId,"data.campusId");goodsSelectListener.onGoodsSelected(campusId,goodsBean);}}public final PageDynamicAdapter.ArticleViewHolder callback;public final PageDynamicBean.Item data;}

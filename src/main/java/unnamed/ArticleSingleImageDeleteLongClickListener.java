/*
 * On long press, shows a popup attached to the pressed view with a single delete entry. Choosing
 * that entry is handled by a DeleteSelectListener, which receives this listener and so reaches its
 * adapter and holder.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

public class ArticleSingleImageDeleteLongClickListener implements View.OnLongClickListener {
   public final ArticleMultiItemAdapter adapter;
   public final XPopup.Builder builder;
   public final BaseViewHolder holder;

   @Override
   public boolean onLongClick(View view) {
      XPopup.Builder popupBuilder = this.builder;
      String[] items = new String[]{"\t\t删除该文章\t\t"};
      // The menu has no icons, so an empty icon array is passed.
      int[] iconIds = new int[0];
      DeleteSelectListener selectListener = new DeleteSelectListener(this);
      popupBuilder.asAttachList(items, iconIds, 0, 10, selectListener).show();
      // Returning true consumes the long press, so Android does not also deliver a normal click
      // after it.
      return true;
   }

   public ArticleSingleImageDeleteLongClickListener(ArticleMultiItemAdapter adapter, XPopup.Builder builder, BaseViewHolder holder) {
      this.adapter = adapter;
      this.builder = builder;
      this.holder = holder;
   }
}

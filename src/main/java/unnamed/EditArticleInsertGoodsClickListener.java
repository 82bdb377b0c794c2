/*
 * Click handler for the article editor's insert-goods view. DebouncingOnClickListener drops rapid
 * repeat clicks, and each accepted click calls the activity's onClickInsertGoods.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.activity.EditArticleActivity_ViewBinding;

public class EditArticleInsertGoodsClickListener extends DebouncingOnClickListener {
   public final EditArticleActivity_ViewBinding binding;
   public final EditArticleActivity activity;

   public EditArticleInsertGoodsClickListener(EditArticleActivity_ViewBinding viewBinding, EditArticleActivity editArticleActivity) {
      binding = viewBinding;
      activity = editArticleActivity;
   }

   @Override
   public void doClick(View p) {
      // The activity method takes no arguments, so the clicked view goes no further.
      activity.onClickInsertGoods();
   }
}

/*
 * Debounced click handler, built with the activity's view binding, that forwards each accepted
 * click to the activity's onClickInsertGoods.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.approval.EditReSubmitArticleActivity_ViewBinding;

public class InsertGoodsClickListener extends DebouncingOnClickListener {
   public final EditReSubmitArticleActivity_ViewBinding binding;
   public final EditReSubmitArticleActivity activity;

   public InsertGoodsClickListener(EditReSubmitArticleActivity_ViewBinding binding, EditReSubmitArticleActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClickInsertGoods();
   }
}

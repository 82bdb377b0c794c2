/*
 * Sends clicks on the insert-image view to the activity's onClickInsertImage. Because it extends
 * ButterKnife's DebouncingOnClickListener, a rapid second tap is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.activity.EditArticleActivity_ViewBinding;

public class InsertImageClickListener extends DebouncingOnClickListener {
  public final EditArticleActivity_ViewBinding binding;

  public final EditArticleActivity activity;

  public InsertImageClickListener(EditArticleActivity_ViewBinding binding,
      EditArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // doClick is called only for clicks that pass the debounce.
    this.activity.onClickInsertImage();
  }
}

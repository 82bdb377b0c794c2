/*
 * Reports an article once the user picks a reason from a list. The tapped position selects the
 * reason string, which is sent with the article id as the report target through the fragment's
 * TrendsPresenter. The fragment's report dialog is then dismissed if one exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
   public final RecommendFragment fragment;
   public final String id;
   public final String[] reason;

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
      Map param = (Map)(new HashMap());
      param.put("targetId", this.id);
      param.put("targetType", "ARTICLE");
      String[] reasons = this.reason;
      // position indexes straight into reason, so the list's rows must be in the same order as
      // this array.
      String selected = reasons[position];
      Intrinsics.checkExpressionValueIsNotNull(selected, "reason[position]");
      param.put("reason", selected);
      TrendsPresenter presenter = (TrendsPresenter)this.fragment.mPresenter;
      // Any error from the report request is left to the presenter; the dialog below is closed
      // either way.
      presenter.report(param);
      Dialog dialog = RecommendFragment.reportDialogOf(this.fragment);
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   public ReasonItemClickListener(RecommendFragment fragment, String id, String[] reason) {
      this.fragment = fragment;
      this.id = id;
      this.reason = reason;
   }
}

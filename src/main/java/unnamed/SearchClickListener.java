/*
 * Debounced click listener created by the view binding. A click calls onViewClicked on the search
 * activity; only the activity is used when a click arrives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.activity.ChatSearchActivity_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
   public final ChatSearchActivity_ViewBinding binding;
   public final ChatSearchActivity activity;

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked();
   }

   public SearchClickListener(ChatSearchActivity_ViewBinding binding, ChatSearchActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}

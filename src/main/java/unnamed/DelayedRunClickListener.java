/*
 * Shares one stateless click listener that queues FeedbackToast.instance on the clicked view to
 * run 500 ms after each click.
 */
package unnamed;

import android.view.View;

public final class DelayedRunClickListener implements View.OnClickListener {
   public static final DelayedRunClickListener INSTANCE;

   @Override
   public final void onClick(View view) {
      view.postDelayed((Runnable)FeedbackToast.instance, 500L);
   }

   static {
      DelayedRunClickListener instance = new DelayedRunClickListener();
      INSTANCE = instance;
   }
}

package unnamed;

import android.view.View;

/**
 * Forwards clicks to the listener currently held by the holder, if one is set.
 */
public final class DelegatingClickListener implements View.OnClickListener {

   public final ClickListenerHolder delegate;

   public DelegatingClickListener(ClickListenerHolder delegate) {
      this.delegate = delegate;
   }

   @Override public final void onClick(View view) {
      // The listener is read at click time, so changes in the holder apply at once. A null
      // listener ignores the click.
      View.OnClickListener clickListener = ClickListenerHolder.getClickListener(delegate);
      if (clickListener != null) clickListener.onClick(view);
   }
}

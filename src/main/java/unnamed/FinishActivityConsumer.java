/*
 * An RxJava Consumer that closes the large image preview activity whenever it receives any value,
 * ignoring the value itself.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;

import io.reactivex.functions.Consumer;

public final class FinishActivityConsumer<T> implements Consumer<Object> {
   public final LargeImagePreviewActivity activity;

   public FinishActivityConsumer(LargeImagePreviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object it) {
      this.activity.finish();
   }
}

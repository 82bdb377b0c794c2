/*
 * Observer for a chat request whose result is a map of string keys to booleans. The result is cast
 * and null-checked but not used further, and failures are ignored.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapResultObserver extends BaseObserver {
   public final ChatPresenter presenter;

   public MapResultObserver(ChatPresenter presenter, RxManager rxManager) {
      super(rxManager);
      this.presenter = presenter;
   }

   public void onSuccess(@NotNull Map<String, Boolean> map) {
      Intrinsics.checkParameterIsNotNull(map, "map");
   }

   /**
    * The raw result is cast to Map: a non-map result throws ClassCastException, and a null result
    * fails the check in the typed overload.
    */
   @Override
   public void onSuccess(Object result) {
      this.onSuccess((Map)result);
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String msg) {
   }
}

/*
 * Supplies a ViewHost that may be null, so callers must check.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueSupplier {
  @Nullable
  ViewHost getValue();
}

package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Supplies an engine wrapper for a context.
 */
public interface ViewProvider2 {
  /** Returns the engine wrapper for the given context, or null. */
  @Nullable
  FlutterEngine provideView(@NonNull Context context);
}

/*
 * Contract for an object that creates a view from a context and saved state, posts runnables,
 * reports whether it is active, and returns its state as a Bundle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewHost {
    @Nullable
    View createView(@NonNull Context baseContext, @Nullable Bundle savedState);

    void post(@NonNull Runnable runnable);

    @SuppressLint("NewApi")
    boolean isActive();

    @Nullable
    @SuppressLint("NewApi")
    Bundle saveState();
}

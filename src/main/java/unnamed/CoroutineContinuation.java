/*
 * Declares a resumable callback that exposes its context and accepts one result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CoroutineContinuation<T> {
  @NotNull
  public Context2 getContext();

  public void resumeWith(@NotNull Object result);
}

/*
 * Kotlin declaration container that also returns the Java class behind it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedClassHolder extends kotlin.reflect.KDeclarationContainer {
  @NotNull
  public Class<?> getJavaClass();
}

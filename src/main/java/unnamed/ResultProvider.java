/*
 * Generic PropertyInfo subtype whose nested callback is also a Kotlin KFunction returning Unit.
 */
package unnamed;

public abstract interface ResultProvider<R>
  extends PropertyInfo<R>
{
  public abstract interface ResultProviderCallback<R>
    extends PropertyInfo.Base<R>, kotlin.reflect.KFunction<kotlin.Unit>
  {}
}

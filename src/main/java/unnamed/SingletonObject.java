/*
 * Creates one shared instance at class load and exposes it as INSTANCE.
 */
package unnamed;

public final class SingletonObject {

    public static final SingletonObject INSTANCE = new SingletonObject();
}

/*
 * Holds one eagerly created instance in INSTANCE; the class has no state or behaviour.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public SingletonHolder() {
    }
}

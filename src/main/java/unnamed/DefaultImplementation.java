/*
 * Concrete BaseImplementation subclass with only an empty no-argument constructor.
 */
package unnamed;

public class DefaultImplementation extends BaseImplementation {
    public DefaultImplementation() {
    }

}

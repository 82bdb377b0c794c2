/*
 * Subclass of DefaultSubclass that adds nothing and inherits all its behaviour unchanged.
 */
package unnamed;

public class ExtendedDefaultSubclass extends DefaultSubclass {

}

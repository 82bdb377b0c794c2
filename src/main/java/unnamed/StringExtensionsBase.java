package unnamed;

/**
 * Facade base of StringDropKt; it declares nothing.
 */
public class StringExtensionsBase {
}

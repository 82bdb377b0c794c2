package unnamed;

/**
 * Facade base of StringNumbersKt; it declares nothing.
 */
public class ExtendedStrings {
}

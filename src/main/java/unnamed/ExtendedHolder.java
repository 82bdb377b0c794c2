/*
 * Declares a subclass of BaseHolder that adds no members of its own.
 */
package unnamed;

public class ExtendedHolder extends BaseHolder {}

/*
 * Subclass of Gna that adds no members, so it behaves exactly as Gna.
 */
package unnamed;

public class Hna extends Gna {}

/*
 * Holds the double constants: the smallest positive value, the largest finite value, the
 * infinities and NaN. There is also a singleton instance.
 */
package unnamed;

public final class DoubleCompanion {
  /**
   * The smallest positive subnormal value, not the most negative value.
   */
  public static final double MIN_VALUE = 4.9E-324D;

  public static final double MAX_VALUE = 1.7976931348623157E308D;

  public static final double NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;

  public static final DoubleCompanion INSTANCE;

  public final double getInfinity() {
    return infinity;
  }

  public static final double NAN = Double.NaN;
  /**
   * Public and not final, so getInfinity returns whatever value is currently stored.
   */
  public static double infinity;

  static {
      infinity = Double.POSITIVE_INFINITY;
      INSTANCE = new DoubleCompanion();
      infinity = Double.POSITIVE_INFINITY;
  }
}

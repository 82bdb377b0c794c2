package unnamed;

/**
 * Property description that adds const and lateinit flags on top of vma.
 */
public interface PropertyInfo<R> extends vma<R> {
    interface Base<R> {}

    interface Combined<R> extends Base<R>, zma<R> {}

    /**
     * Whether the property is declared const.
     */
    boolean isConst();

    /**
     * Whether the property is declared lateinit.
     */
    boolean isLateinit();
}

package unnamed;

/**
 * Property description that adds const and lateinit flags on top of vma.
 */
public interface PropertyInfo<R> extends kotlin.reflect.KCallable<R> {
    interface Base<R> {}

    interface Combined<R> extends Base<R>, kotlin.reflect.KFunction<R> {}

    /**
     * Whether the property is declared const.
     */
    boolean isConst();

    /**
     * Whether the property is declared lateinit.
     */
    boolean isLateinit();
}

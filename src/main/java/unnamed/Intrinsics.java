package unnamed;

/**
 * The null and equality checks that the Kotlin compiler puts into code, under the short names
 * (a, b, d) that these files call as well as the long ones; each delegates to Kotlin's own.
 */
public class Intrinsics {
    private Intrinsics() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** throwNpe */
    public static void b() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void d(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        a(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        a(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        b(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        b(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        d(propertyName);
    }

    public static void throwNpe() {
        b();
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}

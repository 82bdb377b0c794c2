package unnamed;

/** Null checks under the names these files call; each is one of {@link Intrinsics}. */
public class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.b(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.b(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.b(value, name);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        Intrinsics.b(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.a(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.a(value, expression);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.a(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.a(value, expression);
    }

    public static void throwNpe() {
        Intrinsics.b();
    }

    public static void throwNullPointer() {
        Intrinsics.b();
    }

    public static void throwUninitialized(String name) {
        Intrinsics.d(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.d(name);
    }
}

package unnamed;

/** Null and equality checks under the names these files call; each is one of {@link Intrinsics}. */
public class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.b(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.a(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }
}

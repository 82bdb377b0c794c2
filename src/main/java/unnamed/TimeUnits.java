/*
 * Supplies TimeUnit.NANOSECONDS as the time unit; timeUnit simply delegates to nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUnits {
    public static final TimeUnit timeUnit() {
        return nanoseconds();
    }
    public static final TimeUnit nanoseconds() {
        return TimeUnit.NANOSECONDS;
    }
}

/*
 * Timeout whose three overrides ignore their arguments. Both a overloads return this unchanged,
 * and e does nothing and throws nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    
    @Override
    public Timeout a(long deadlineNanoTime) {
        return this;
    }
    
    @Override
    public Timeout a(long timeout, TimeUnit unit) {
        return this;
    }
    
    @Override
    public void e() throws IOException {
    }
}

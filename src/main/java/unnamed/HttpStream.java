/*
 * Contract for a stream whose source can be opened, possibly failing with IOException, or aborted.
 */
package unnamed;

import java.io.IOException;

public interface HttpStream {
    DataSink getSource() throws IOException;

    void abort();
}

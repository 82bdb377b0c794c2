package unnamed;

/**
 * Holds the callback for a news entry's read count.
 */
public final class ReadCounter {

    public interface ReadCountListener {
        void onReadCount(int readCount);
    }
}

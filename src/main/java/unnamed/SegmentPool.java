/*
 * Keeps a linked stack of spare segments, counted at 8192 bytes each and capped at 65536 bytes,
 * which allows 8 segments. take pops one or builds a new segment, and recycle pushes a detached,
 * unshared segment after resetting pos and limit.
 */
package unnamed;

public final class SegmentPool {
    public static long byteCount;
    public static Segment head;

    public static Segment take() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                Segment result = head;
                head = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new Segment();
    }

    public static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        } else if (!segment.shared) {
            synchronized (SegmentPool.class) {
                // With 7 pooled, 57344 + 8192 = 65536 still fits; a ninth push would exceed the
                // cap, so that segment is dropped.
                if (byteCount + 8192 > 65536) {
                    return;
                }
                byteCount += 8192;
                segment.next = head;
                segment.limit = 0;
                segment.pos = 0;
                head = segment;
            }
        }
    }
}

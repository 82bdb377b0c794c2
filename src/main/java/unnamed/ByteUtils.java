/*
 * Static byte helpers: a bounds check for ranges, a way to rethrow checked exceptions unchecked, a
 * range comparison, and byte-order reversal for ints and shorts.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset with byteCount is negative when either one is negative. Comparing size -
        // offset avoids the overflow that offset + byteCount could cause. For example, size 10,
        // offset 4, byteCount 7 fails because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void rethrow(Throwable th) {
        // At this call T is inferred as an unchecked type, so rethrow needs no throws clause.
        // sneakyThrow always throws, so the next line never runs.
        sneakyThrow(th);
        throw null;
    }

    /**
     * No bounds are checked. Callers must make sure both arrays hold byteCount bytes from their
     * offsets.
     */
    public static boolean rangeEquals(byte[] segmentData, int segmentPos, byte[] bytes, int bytesOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (segmentData[i + segmentPos] != bytes[i + bytesOffset]) {
                return false;
            }
        }
        return true;
    }

    public static int reverseInt(int i) {
        // Swaps the byte order using the masks 0xFF000000, 0x00FF0000 and 0x0000FF00. For example,
        // 0x12345678 becomes 0x78563412.
        return (((i & 255) << 24) | ((-16777216 & i) >>> 24)) | ((16711680 & i) >>> 8) | ((65280 & i) << 8);
    }

    public static short reverseShort(short s) {
        // Swaps the two bytes. For example, 0x1234 becomes 0x3412.
        return (short) ((((s & 255) << 8) | ((65280 & s) >>> 8)) & 65535);
    }
}

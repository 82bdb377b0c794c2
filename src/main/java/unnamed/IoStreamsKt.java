/*
 * Copies an input stream to an output stream in chunks, and reads a whole stream into a byte array
 * by copying it into a growing in-memory buffer. readBytes goes through copyTo$default, which
 * fills in an 8192-byte buffer, and rethrows errors unchecked.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IoStreamsKt {
    public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int i, int i2, Object obj) throws IOException {
        // Mask bit 2 means the size was omitted. readBytes passes mask 2, so its size 0 becomes
        // 8192.
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return copyTo(inputStream, outputStream, i);
    }

    public static final long copyTo(@NotNull InputStream input, @NotNull OutputStream out, int bufferSize) throws IOException {
        Intrinsics.checkParameterIsNotNull(input, "$this$copyTo");
        Intrinsics.checkParameterIsNotNull(out, "out");
        byte[] buffer = new byte[bufferSize];
        long bytesCopied = 0;
        int bytes = input.read(buffer);
        // Stops at the first negative read, which is end of stream, and returns the total; a
        // zero-byte read writes nothing and reads again.
        while (true) {
            int bytes2 = bytes;
            if (bytes2 >= 0) {
                out.write(buffer, 0, bytes2);
                bytesCopied += (long) bytes2;
                bytes = input.read(buffer);
            } else {
                return bytesCopied;
            }
        }
    }

    @NotNull
    public static final byte[] readBytes(@NotNull InputStream input) {
        try {
            Intrinsics.checkParameterIsNotNull(input, "$this$readBytes");
            // Capacity is the larger of 8192 and available(), so 20000 available bytes give 20000.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
            copyTo$default(input, buffer, 0, 2, null);
            byte[] byteArray = buffer.toByteArray();
            Intrinsics.checkExpressionValueIsNotNull((Object) byteArray, "buffer.toByteArray()");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

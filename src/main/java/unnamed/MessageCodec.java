/*
 * Converts values of type T to and from ByteBuffer; each direction accepts null and may return
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    @Nullable
    T decode(@Nullable ByteBuffer byteBuffer);

    @Nullable
    ByteBuffer encode(@Nullable T t);
}

package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class StringBufferCodec implements MessageCodec<String>
{

    /**
     * The "UTF8" alias resolves to UTF-8, which is used for both encoding and decoding.
     */
    public static final Charset charset = Charset.forName("UTF8");
    public static final StringBufferCodec INSTANCE = new StringBufferCodec();

    @Override
    public ByteBuffer encode(final String value)
    {
        if ( value == null )
        {
            return null;
        }
        // A null value encodes to null. An empty string gives a zero-capacity direct buffer.
        // The buffer is not flipped: its position is the message length, as the messenger reads it.
        byte [] bytes = value.getBytes(charset);
        ByteBuffer buffer = ByteBuffer.allocateDirect( bytes.length );
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public String decode(final ByteBuffer value)
    {
        if ( value == null )
        {
            return null;
        }
        // Heap buffers are decoded in place from the backing array and are not read through.
        // Direct buffers are copied out, which consumes their remaining bytes.
        final int remaining = value.remaining();
        final byte [] bytes;
        final int length;
        final int offset;
        if ( value.hasArray() )
        {
            bytes = value.array();
            offset = value.arrayOffset() + value.position();
            length = remaining;
        }
        else
        {
            bytes = new byte[remaining];
            value.get(bytes);
            offset = 0;
            length = remaining;
        }
        return new String(bytes, offset, length, charset);
    }

}

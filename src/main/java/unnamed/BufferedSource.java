/*
 * Declares a buffered source that is both an Okio Source and a NIO ReadableByteChannel, so one
 * implementer serves both APIs. Besides readByte, readShort, readInt, readFully, request and skip,
 * it declares short-named overloads that take a count, a Charset, a Sink, a single byte, or an
 * offset with a ByteString.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * Every member except m and t declares IOException.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    long a(byte b) throws IOException;

    long a(Sink sink) throws IOException;

    String a(long count) throws IOException;

    String a(Charset charset) throws IOException;

    boolean a(long offset, ByteString bytes) throws IOException;

    byte[] b(long count) throws IOException;

    void c(long count) throws IOException;

    ByteString d(long count) throws IOException;

    Buffer m();

    String n() throws IOException;

    short o() throws IOException;

    byte[] p() throws IOException;

    boolean q() throws IOException;

    int r() throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] sink) throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long count) throws IOException;

    long s() throws IOException;

    void skip(long count) throws IOException;

    InputStream t();
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/** An output stream that collects what is written into a {@link ByteString}. */
public final class ByteStringOutput extends OutputStream {
    private final ByteArrayOutputStream buffer;

    ByteStringOutput(int initialCapacity) {
        buffer = new ByteArrayOutputStream(initialCapacity);
    }

    @Override
    public synchronized void write(int b) {
        buffer.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int offset, int length) {
        buffer.write(b, offset, length);
    }

    /** The number of bytes written so far. */
    public synchronized int size() {
        return buffer.size();
    }

    /** {@link #size()} under the name that some callers use. */
    public int b() {
        return size();
    }

    public synchronized ByteString toByteString() {
        return ByteString.wrap(buffer.toByteArray());
    }
}

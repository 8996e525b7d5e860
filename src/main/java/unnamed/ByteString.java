package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/** An immutable sequence of bytes (a bytes field). Equal by content. */
public final class ByteString implements Iterable<Byte> {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of {@code bytes}. */
    public static ByteString w(byte[] bytes) {
        return v(bytes, 0, bytes.length);
    }

    /** A copy of {@code length} bytes of {@code bytes} from {@code offset}. */
    public static ByteString v(byte[] bytes, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    static ByteString wrap(byte[] bytes) {
        return new ByteString(bytes);
    }

    public static ByteStringOutput newOutput() {
        return new ByteStringOutput(128);
    }

    public static ByteStringOutput newOutput(int initialCapacity) {
        return new ByteStringOutput(initialCapacity);
    }

    public int size() {
        return bytes.length;
    }

    /** The bytes from {@code beginIndex} to the end. */
    public ByteString substring(int beginIndex) {
        return v(bytes, beginIndex, bytes.length - beginIndex);
    }

    @Override
    public java.util.Iterator<Byte> iterator() {
        return new java.util.Iterator<Byte>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < bytes.length;
            }

            @Override
            public Byte next() {
                if (next >= bytes.length) {
                    throw new java.util.NoSuchElementException();
                }
                return bytes[next++];
            }
        };
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** {@link #toByteArray()} under the name that some callers use. */
    public byte[] E() {
        return toByteArray();
    }

    /** The bytes decoded with {@code charset}. */
    public String F(Charset charset) {
        return new String(bytes, charset);
    }

    /** A read-only buffer over the bytes. */
    public ByteBuffer j() {
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    /** Writes the bytes to {@code out}. */
    public void k(OutputStream out) throws IOException {
        out.write(bytes);
    }

    /** A wire-format reader over the bytes. */
    public CodedInputStream r() {
        return CodedInputStream.newInstance(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString(size=" + bytes.length + ")";
    }
}

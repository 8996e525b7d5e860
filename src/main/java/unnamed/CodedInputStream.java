package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the protobuf wire format from a byte array: tags, varints, fixed-width values and
 * length-delimited data, each checked against the end of the input (or of the current nested
 * message). Broken input throws {@link ProtoParseException}.
 */
public final class CodedInputStream {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** A reader over {@code length} bytes of {@code buffer} from {@code offset}. */
    public static CodedInputStream newInstance(byte[] buffer, int offset, int length) {
        return new CodedInputStream(buffer, offset, length);
    }

    /** A reader over all bytes that {@code input} still holds. */
    public static CodedInputStream newInstance(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = input.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        byte[] bytes = out.toByteArray();
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    public int getPosition() {
        return position;
    }

    /** Reads the next tag, or 0 at the end of the input; a field number of 0 is broken input. */
    public int readTag() throws ProtoParseException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Checks that the last tag read was {@code value}. */
    public void b(int value) throws ProtoParseException {
        if (lastTag != value) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public int readRawVarint32() throws ProtoParseException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public int readRawLittleEndian32() throws ProtoParseException {
        byte[] b = readRawBytes(4);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public long readRawLittleEndian64() throws ProtoParseException {
        return (readRawLittleEndian32() & 0xFFFFFFFFL) | ((long) readRawLittleEndian32() << 32);
    }

    public byte readRawByte() throws ProtoParseException {
        if (position >= limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int size) throws ProtoParseException {
        if (size < 0) {
            throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - position) {
            throw truncated();
        }
        byte[] out = new byte[size];
        System.arraycopy(buffer, position, out, 0, size);
        position += size;
        return out;
    }

    /** Reads a varint length and that many bytes. */
    public byte[] readByteArray() throws ProtoParseException {
        return readRawBytes(readRawVarint32());
    }

    public String readString() throws ProtoParseException {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Reads one length-delimited value as a reader of its own. */
    public CodedInputStream readDelimited() throws ProtoParseException {
        byte[] bytes = readByteArray();
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    /** Skips the value of {@code tag}; groups (wire types 3 and 4) and unknown wire types are broken input. */
    public void skipField(int tag) throws ProtoParseException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return;
            case 1:
                readRawBytes(8);
                return;
            case 2:
                readByteArray();
                return;
            case 5:
                readRawBytes(4);
                return;
            default:
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
    }

    /** The bytes between {@code start} and the current position. */
    byte[] bytesFrom(int start) {
        byte[] out = new byte[position - start];
        System.arraycopy(buffer, start, out, 0, out.length);
        return out;
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}

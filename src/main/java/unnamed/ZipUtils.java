/*
 * Provides thread assertions and ZIP helpers. findEndOfCentralDirectory reads up to i plus 22
 * bytes from the file's end and searches them backwards for the end-of-central-directory record.
 * It returns a little-endian slice starting at that record together with the record's absolute
 * file offset, or null if the file is under 22 bytes or no record fits.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipUtils {
    /**
     * Throws AssertionError directly, so these checks run even when Java assertions are disabled.
     */
    public static void checkTrue(boolean z) {
        if (!z) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    public static void assertMainThread() {
        checkTrue(Looper.getMainLooper().equals(Looper.myLooper()));
    }

    public static void assertNotMainThread() {
        checkTrue(!Looper.getMainLooper().equals(Looper.myLooper()));
    }

    public static Pair findEndOfCentralDirectory(RandomAccessFile randomAccessFile, int i) throws IOException {
        long length = randomAccessFile.length();
        if (length < 22) {
            return null;
        }
        // Example: a 1000-byte file with i = 100 gives a 122-byte buffer read from offset 878. A
        // record found at buffer index 100 with comment length 0 yields offset 978.
        ByteBuffer allocate = ByteBuffer.allocate((int) Math.min(i, length - 22) + 22);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        long capacity = length - ((long) allocate.capacity());
        randomAccessFile.seek(capacity);
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        checkLittleEndian(allocate);
        int i2 = -1;
        int capacity2 = allocate.capacity() - 22;
        if (capacity2 >= 0) {
            // The comment length is a 16-bit field, so no valid record starts more than 65535
            // bytes before the last 22.
            int min = Math.min(capacity2, 65535);
            int i3 = 0;
            // Scan backwards for the end-of-central-directory signature whose comment length fits the remaining bytes.
            while (true) {
                if (i3 > min) {
                    break;
                }
                int i4 = capacity2 - i3;
                // The char cast reads the comment length as unsigned. Requiring it to equal i3
                // means the record plus its comment ends exactly at the end of the file.
                if (allocate.getInt(i4) == 101010256 && ((char) allocate.getShort(i4 + 20)) == i3) {
                    i2 = i4;
                    break;
                }
                i3++;
            }
        }
        if (i2 == -1) {
            return null;
        }
        allocate.position(i2);
        ByteBuffer slice = allocate.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(slice, capacity + ((long) i2));
    }

    public static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    public static long readUnsignedInt(ByteBuffer byteBuffer, int i) {
        // Masks off sign extension; for example, a stored int of -1 reads as 4294967295.
        return ((long) byteBuffer.getInt(i)) & 4294967295L;
    }

    public static VoicemailComponent getComponent(Context context) {
        return (VoicemailComponent) ComponentLocator.get(context, VoicemailComponent.class);
    }
}

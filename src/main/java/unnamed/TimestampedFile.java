/*
 * File that also carries a crc value, starting at -1.
 */
package unnamed;

import java.io.File;

public final class TimestampedFile extends File {
    public long crc = -1L;

    public TimestampedFile(File file, String str) {
        super(file, str);
    }
}

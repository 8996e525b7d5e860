/*
 * Serves a byte array to MediaExtractor as a MediaDataSource by copying the requested ranges;
 * close has nothing to release.
 */
package unnamed;

import android.media.MediaDataSource;

final class ByteArrayMediaDataSource extends MediaDataSource {
    private final byte[] data;

    public ByteArrayMediaDataSource(final byte[] data) {
        this.data = data;
    }

    public final void close() {
    }

    public final long getSize() {
        return this.data.length;
    }

    /**
     * Returns -1 at or past the end, and shortens reads that run over; for example, reading 20
     * bytes at position 90 of 100 gives 10.
     */
    public final int readAt(long srcPos, final byte[] array, final int dstPos, int min) {
        if (srcPos >= this.data.length) {
            return -1;
        }
        if (srcPos + min > this.data.length) {
            min = (int) (this.data.length - srcPos);
        }
        System.arraycopy(this.data, (int) srcPos, array, dstPos, min);
        return min;
    }
}

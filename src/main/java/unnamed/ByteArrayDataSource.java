/*
 * Serves media reads from a byte array held in memory.
 */
package unnamed;

import android.media.MediaDataSource;

/** Media data held in memory, for a media extractor. */
public final class ByteArrayDataSource extends MediaDataSource {
  private final byte[] data;

  public ByteArrayDataSource(byte[] data) {
    this.data = data;
  }

  @Override
  public int readAt(long position, byte[] buffer, int offset, int size) {
    // Reading at or past the end returns -1 to report the end of the data.
    if (position >= data.length) {
      return -1;
    }
    // Reads stop at the array's end. With 10 bytes, position 8 and size 4, count is 2.
    int count = (int) Math.min(size, data.length - position);
    System.arraycopy(data, (int) position, buffer, offset, count);
    return count;
  }

  @Override
  public long getSize() {
    return data.length;
  }

  @Override
  public void close() {}
}

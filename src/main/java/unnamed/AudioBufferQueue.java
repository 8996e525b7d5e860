/*
 * Bounded FIFO of audio bytes plus one slot for a read that is waiting for more data.
 * PendingBytesFuture fills pendingRead and pendingReadSize when a request can't be met yet, and
 * readBytes drains bytes from the front.
 */
package unnamed;

import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

final class AudioBufferQueue {
  /**
   * Holds at most capacity bytes, because the ArrayBlockingQueue is sized to it.
   */
  public final Queue bytes;

  public final int capacity;
  public final ListeningExecutorService futureFactory;

  public Optional pendingRead;

  public final EntryPoints threadChecker;
  public int pendingReadSize;

  public AudioBufferQueue(int capacity, ListeningScheduledExecutorService futureFactory, EntryPoints threadChecker, byte[] reserved1, byte[] reserved2) {
    pendingRead = Optional.empty();
    this.capacity = capacity;
    this.futureFactory = futureFactory;
    this.threadChecker = threadChecker;
    bytes = new ArrayBlockingQueue<>(capacity);
  }

  /**
   * Removes and returns up to requested bytes in arrival order, or fewer if fewer are queued:
   * requested 4 with 2 queued yields 2 bytes, and an empty queue yields an empty ByteString.
   */
  public final ByteString readBytes(int requested) {
    EntryPoints.checkAudioThread();
    ByteStringOutput builder = ByteString.newOutput(requested);
    for (int i = 0; i < requested && !bytes.isEmpty(); i++) {
      builder.write(((Byte) bytes.remove()).byteValue());
    }
    return builder.toByteString();
  }
}

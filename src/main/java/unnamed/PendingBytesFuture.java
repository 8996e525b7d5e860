/*
 * Async read of a fixed number of bytes from an AudioBufferQueue. When enough bytes are queued it
 * returns a completed future; otherwise it registers the queue's single pending read and returns
 * that read's future.
 */
package unnamed;

import java.util.Optional;

final class PendingBytesFuture implements AsyncCallable {
  private final AudioBufferQueue bufferQueue;
  private final int requestedBytes;

  public PendingBytesFuture(AudioBufferQueue bufferQueue, int requestedBytes) {
    this.bufferQueue = bufferQueue;
    this.requestedBytes = requestedBytes;
  }

  @Override
  public final ListenableFuture call() {
    AudioBufferQueue bufferQueue = this.bufferQueue;
    int requestedBytes = this.requestedBytes;
    if (bufferQueue.bytes.size() >= requestedBytes) {
      return Futures.immediateFuture(bufferQueue.readBytes(requestedBytes));
    }
    // Not enough data yet: park a future that is completed once enough bytes arrive
    Checks.checkState(!bufferQueue.pendingRead.isPresent());
    bufferQueue.pendingRead = Optional.of(SettableFuture.create());
    bufferQueue.pendingReadSize = requestedBytes;
    return (ListenableFuture) bufferQueue.pendingRead.get();
  }
}

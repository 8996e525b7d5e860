package unnamed;

/**
 * Takes up to readSize bytes from an audio tee's queue, on the queue's thread: fewer when the
 * queue holds fewer, none when it is empty.
 */
final class PollBytesTask implements AsyncCallable {
  private final AudioBufferQueue queue;
  private final int readSize;

  PollBytesTask(AudioBufferQueue queue, int readSize) {
    this.queue = queue;
    this.readSize = readSize;
  }

  @Override
  public ListenableFuture call() {
    return Futures.immediateFuture(queue.readBytes(readSize));
  }
}

/*
 * Creates the audio executor's threads, each named Audio-HighPriority-Serial and logged at debug
 * level when created.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Produces the serial {@link Thread}s that execute the audio tasks. */
public final class AudioThreadFactory implements ThreadFactory {

  /**
   * Shared stateless instance; the constructor is private.
   */
  public static final ThreadFactory INSTANCE = new AudioThreadFactory();
  private AudioThreadFactory() {}

  @Override
  public Thread newThread(Runnable task) {
    LogBuilder logCall = AudioImplModuleLogger.LOGGER.atDebug();
    logCall.withLogSite(
        "com/android/dialer/audio/impl/AudioImplModule",
        "lambda$audioThreadExecutor$0",
        66,
        "AudioImplModule.java");
    logCall.log("creating serial thread");
    Thread thread = new Thread(task, "Audio-HighPriority-Serial");
    // Integer midpoint of the priority range: (1 + 10) / 2 = 5.
    thread.setPriority((Thread.MIN_PRIORITY + Thread.MAX_PRIORITY) / 2);
    return thread;
  }
}

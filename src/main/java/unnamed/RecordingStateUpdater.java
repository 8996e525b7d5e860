/*
 * Runs after a recording step finishes and records attemptCount's current value in the call's
 * metrics. It then starts recording through the listener at once, or, while the MediaPlayer is
 * still playing, leaves the start to a completion listener. Returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class RecordingStateUpdater implements Function {
  private final CallRecordingImpl impl;
  private final long callCreationTimeMillis;
  private final AtomicInteger attemptCount;
  private final AtomicBoolean stopRequested;

  public RecordingStateUpdater(CallRecordingImpl impl, long callCreationTimeMillis, AtomicInteger attemptCount, AtomicBoolean stopRequested) {
    this.impl = impl;
    this.callCreationTimeMillis = callCreationTimeMillis;
    this.attemptCount = attemptCount;
    this.stopRequested = stopRequested;
  }

  @Override
  public final Object apply(Object voidArg) {
    CallRecordingImpl impl = this.impl;
    long callCreationTimeMillis = this.callCreationTimeMillis;
    AtomicInteger attemptCount = this.attemptCount;
    AtomicBoolean stopRequested = this.stopRequested;

    CallRecordingLogger logger = impl.playbackPeer;
    // Read once here, so later increments are not part of this update.
    int play_count = attemptCount.get();

    SetLoggedValueOperator operator = new SetLoggedValueOperator(play_count);

    FutureTransforms.addCallback(logger.updateMetrics(callCreationTimeMillis, operator),
            CallRecordingLogger.createLoggingCallback("update", callCreationTimeMillis), logger.executorService);

    // A playing prompt is not cut off. RemoteAudioCompletionListener receives the AtomicBoolean
    // itself rather than its current value.
    if (impl.mediaPlayer.isPlaying()) {
      impl.mediaPlayer.setOnCompletionListener(new RemoteAudioCompletionListener(impl, stopRequested));
    } else {
      CallRecordingStarter starter = impl.listener;

      if (starter != null) {
        // Without a listener, nothing is started.
        starter.startRecording(stopRequested.get());
      }
    }

    return null;
  }
}

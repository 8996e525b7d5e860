/*
 * Applies an uplink mute or unmute request to an RPlusUplinkMuteController. Unmute is handed to
 * MuteRequestHandler. Mute opens a 32000 Hz track from the VoipAudioController and schedules
 * PlaybackMuteTask every 20 ms on the controller's clock and executor, sending failures to
 * ListenerFailureHandler. The controller's muted flag changes before any work starts and is rolled
 * back only when the audio controller holder is disabled.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class SetUplinkMutedTask implements AsyncCallable {
  private final RPlusUplinkMuteController controller;
  private final boolean muted;

  public SetUplinkMutedTask(RPlusUplinkMuteController controller, boolean muted) {
    this.controller = controller;
    this.muted = muted;
  }

  @Override
  public final ListenableFuture call() {
    RPlusUplinkMuteController controller = this.controller;
    boolean muted = this.muted;
    // A request that matches the current state only logs and returns an immediate null future.
    if (controller.muted == muted) {
      LogBuilder logEntry = (LogBuilder) RPlusUplinkMuteController.LOG.atInfo();
      logEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController",
          "lambda$setUplinkMuted$2",
          69,
          "RPlusVoipUplinkMuteController.java");
      logEntry.log("mute state already %b", muted);
    } else {
      // Because the flag is set first, an identical request arriving during the work below takes
      // the no-op branch.
      controller.muted = muted;
      if (!muted) {
        LogBuilder logEntry = (LogBuilder) RPlusUplinkMuteController.LOG.atInfo();
        logEntry.withLogSite(
            "com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController",
            "lambda$setUplinkMuted$2",
            76,
            "RPlusVoipUplinkMuteController.java");
        logEntry.log("requesting unmute");
        // The unmute result is the handler's future, not the immediate one at the end.
        return InputUtils.submitCallable(new MuteRequestHandler(controller));
      }
      LogBuilder logEntry = (LogBuilder) RPlusUplinkMuteController.LOG.atInfo();
      logEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController",
          "mute",
          111,
          "RPlusVoipUplinkMuteController.java");
      logEntry.log("requesting mute");
      // When the holder is disabled the flag is flipped back, so the next mute is not taken as a
      // repeat, and the caller gets a failed future.
      if (!controller.audioControllerHolder.isEnabled()) {
        controller.muted = !muted;
        return Futures.immediateFailedFuture(new VoipException("system API invalid"));
      }
      // 32000 Hz matches the only rate RPlusAudioTrackPlayer accepts, and the encoding and mask
      // codes match those the players use.
      AudioFormat audioFormat =
          new AudioFormat.Builder()
              .setEncoding(2)
              .setChannelMask(4)
              .setSampleRate(32000)
              .build();
      AudioTrack audioTrack =
          ((VoipAudioController) controller.audioControllerProvider.get()).createTrack(audioFormat);
      audioTrack.play();
      AtomicReference atomicReference = new AtomicReference();
      // Two bytes per sample over 20 ms at the track's actual rate: 32000 * 2 * 20 / 1000 = 1280
      // bytes for each buffer.
      int sizeInms = audioTrack.getSampleRate() * 2 * 20 / 1000;
      byte[] playbackBuffer = new byte[sizeInms];
      // A newly allocated array holds only zeros.
      byte[] silenceBuffer = new byte[sizeInms];
      ListenableFuture scheduleFuture =
          PeriodicTasks.schedulePeriodically(
              new PlaybackMuteTask(controller, playbackBuffer, audioTrack, silenceBuffer, atomicReference),
              20L,
              TimeUnit.MILLISECONDS,
              controller.clock,
              controller.executor);

      // Failures of the periodic future go to ListenerFailureHandler on the controller's executor.
      FutureTransforms.addCallback(scheduleFuture, new ListenerFailureHandler(controller), controller.executor);
      // The reference is set only after scheduling, so a run that happens before this line sees it
      // empty.
      atomicReference.set(scheduleFuture);
    }
    // Mute succeeds once the periodic task is scheduled, not when its playback ends.
    return Futures.immediateFuture(null);
  }
}

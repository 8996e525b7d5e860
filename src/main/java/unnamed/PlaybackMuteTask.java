/*
 * Each run is one tick of the R+ uplink muting loop. It shares the controller's volatile muted
 * flag and pendingCallbacks list with MuteStateCheck. It reads the controller's playback entry,
 * and the future reference lets the task cancel its own repetition after an unmute.
 */
package unnamed;

import android.media.AudioTrack;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

// While muted, writes pending playback audio (or silence when nothing is playing) to the muting
// track; once unmuted, stops and releases the track and completes the pending callbacks.
final class PlaybackMuteTask implements Runnable {

  private final RPlusUplinkMuteController task;
  private final byte[] mutedBuffer;
  private final AudioTrack track;
  private final byte[] silentBuffer;
  private final AtomicReference<ListenableFuture> future;

  public PlaybackMuteTask(
      RPlusUplinkMuteController task,
      byte[] mutedBuffer,
      AudioTrack track,
      byte[] silentBuffer,
      AtomicReference<ListenableFuture> future) {
    this.task = task;
    this.mutedBuffer = mutedBuffer;
    this.track = track;
    this.silentBuffer = silentBuffer;
    this.future = future;
  }

  @Override
  public void run() {
    // An unmute while a playback entry is still active fails that playback through
    // UnmuteDuringPlaybackHandler before the track is torn down.
    if (!task.muted) {
      ((VoipAudioController) task.audioControllerProvider.a())
          .getPlaybackEntry()
          .ifPresent(new UnmuteDuringPlaybackHandler(task));
      // Stops further ticks; the track must be stopped and released after this, because nothing
      // else releases it.
      future.get().cancel(true);
      track.stop();
      ((VoipAudioController) task.audioControllerProvider.a()).releaseTrack(track);

      // fixup any outstanding tasks
      task.pendingCallbacks.forEach(ReleaseCallbackConsumer.INSTANCE);
      task.pendingCallbacks.clear();

      RPlusUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController", "lambda$mute$5", 200, "RPlusVoipUplinkMuteController.java").q("unmuted");
      return;
    }

    Optional<PlaybackEntry> entry =
        ((VoipAudioController) task.audioControllerProvider.a()).getPlaybackEntry();
    // Before R, getPlaybackEntry always returns empty, so only silence is written there.
    if (!entry.isPresent()) {
      track.write(silentBuffer, 0, silentBuffer.length, AudioTrack.WRITE_NON_BLOCKING);
      return;
    }

    try {
      // -1 marks the end of the playback data: the entry is finished and released, and this tick
      // still writes silence so the output has no gap.
      if (entry.get().audioData.read(mutedBuffer) == -1) {
        entry.get().onFinished.run();
        ((VoipAudioController) task.audioControllerProvider.a()).releasePlaybackEntry();
        track.write(silentBuffer, 0, silentBuffer.length, AudioTrack.WRITE_NON_BLOCKING);
        return;
      }
    } catch (IOException e) {
      // A read failure is reported to the playback's error handler, and the entry is dropped the
      // same way as at its end.
      entry.get().onError.accept(e);
      ((VoipAudioController) task.audioControllerProvider.a()).releasePlaybackEntry();
      track.write(silentBuffer, 0, silentBuffer.length, AudioTrack.WRITE_NON_BLOCKING);
      return;
    }

    // AudioTrack.write returns a negative error code on failure. That code is only logged, and the
    // loop carries on with the next tick.
    int written = track.write(mutedBuffer, 0, mutedBuffer.length, AudioTrack.WRITE_NON_BLOCKING);
    if (written < 0) {
      RPlusUplinkMuteController.LOG.atSevere().X("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController", "lambda$mute$5", 168, "RPlusVoipUplinkMuteController.java").log("write error: %d", written);
    }
  }
}

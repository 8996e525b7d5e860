/*
 * One tick of the pre-R uplink muting loop, scheduled by SetUplinkMutedStep with a 20 ms interval
 * on the controller's executors. While the shared muted flag is set, it writes the silent buffer
 * to the muting track. It pauses while any other track created through VoipAudioController is
 * live. After an unmute it cancels its own repeating future through futureRef, releases the track
 * and completes the queued mute callbacks.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.concurrent.atomic.AtomicReference;

final class MuteLoopTask implements Runnable {

  private final VoipUplinkMuteController controller;
  private final AudioTrack track;
  private final byte[] buffer;
  private final AtomicReference<ListenableFuture> futureRef;

  public MuteLoopTask(
      VoipUplinkMuteController controller,
      AudioTrack track,
      byte[] buffer,
      AtomicReference<ListenableFuture> futureRef) {
    this.controller = controller;
    this.track = track;
    this.buffer = buffer;
    this.futureRef = futureRef;
  }

  @Override
  public void run() {
    // The unmute is only noticed on the next tick, so the track can keep playing for up to one
    // more interval.
    if (!controller.muted) {
      // futureRef holds this task's own repeating future, which stops further ticks.
      futureRef.get().cancel(true);
      track.stop();
      ((VoipAudioController) controller.audioControllerProvider.a()).releaseTrack(track);

      // fixup any outstanding tasks
      controller.pendingCallbacks.forEach(ReleaseCallbackConsumer.INSTANCE);
      controller.pendingCallbacks.clear();

      VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "lambda$mute$4", 167, "VoipUplinkMuteController.java").q("unmuted");
      return;
    }

    VoipAudioController audioController = (VoipAudioController) controller.audioControllerProvider.a();
    audioController.taskRunner.checkAudioThread();
    // trackSessions holds one entry per track still open through createTrack, including this one,
    // so a size of 2 or more means another track exists.
    if (audioController.trackSessions.size() > 1) {
      // Another track is playing: pause the muting track until that playback ends.
      if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "lambda$mute$4", 142, "VoipUplinkMuteController.java").q("playback detected, pausing mute");
        track.pause();
        // Flushing drops the silence already queued so it is not played when the track resumes.
        track.flush();
      }
      return;
    }
    // Resume playback if it was previously paused
    if (track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
      VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "lambda$mute$4", 150, "VoipUplinkMuteController.java").q("playback ended, resuming mute");
      track.play();
    }

    // The write is non-blocking so a full track cannot stall the executor; the buffer holds one
    // interval of silence, which matches the 20 ms schedule.
    track.write(buffer, 0, buffer.length, AudioTrack.WRITE_NON_BLOCKING);
  }
}

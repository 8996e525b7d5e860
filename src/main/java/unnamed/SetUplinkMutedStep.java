/*
 * Pre-R uplink mute step that changes the shared muted flag and reacts to it. A repeated state
 * returns at once, and unmuting goes to UnmuteTask. Muting creates a policy-backed AudioTrack,
 * starts it and schedules MuteLoopTask, which feeds it silence until the flag is cleared.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class SetUplinkMutedStep implements AsyncCallable {

  private final VoipUplinkMuteController controller;
  private final boolean muted;

  public SetUplinkMutedStep(VoipUplinkMuteController controller, boolean muted) {
    this.controller = controller;
    this.muted = muted;
  }

  @Override
  public ListenableFuture call() {
    // Repeated requests are no-ops, so at most one muting track and loop exist for a mute.
    if (controller.muted == muted) {
      VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "lambda$setUplinkMuted$2", 65, "VoipUplinkMuteController.java").log("mute state already %b", muted);
      return Futures.immediateFuture(null);
    }
    // The flag is set before any work, so a running MuteLoopTask sees an unmute on its next tick.
    controller.muted = muted;
    if (!muted) {
      VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "lambda$setUplinkMuted$2", 72, "VoipUplinkMuteController.java").q("requesting unmute");
      return InputUtils.submitCallable(new UnmuteTask(controller));
    }
    VoipUplinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController", "mute", 107, "VoipUplinkMuteController.java").q("requesting mute");
    if (!controller.audioSystemApi.isEnabled()) {
      // Rolls the flag back so a failed mute does not report the uplink as muted.
      controller.muted = false;
      return Futures.immediateFailedFuture(new VoipException("system API invalid"));
    }

    // Stream type 0 selects the voice call stream's native rate.
    int sampleRate = AudioTrack.getNativeOutputSampleRate(0);
    AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setSampleRate(sampleRate).build();
    AudioTrack track = ((VoipAudioController) controller.audioControllerProvider.a()).createTrack(format);
    // The track must be playing before the loop writes to it; MuteLoopTask only resumes a paused
    // track.
    track.play();

    // MuteLoopTask needs its own repeating future to cancel itself, but that future exists only
    // after scheduling, so it is passed through this reference and filled in below.
    AtomicReference<ListenableFuture> futureRef = new AtomicReference<>();
    // 20 ms of 16-bit mono silence
    int trackSampleRate = track.getSampleRate();
    // Two bytes per sample times the samples in 20 ms: at 48000 Hz, 96000 * 20 / 1000 = 1920
    // bytes, that is 960 samples. A new byte array is all zeros.
    byte[] buffer = new byte[(trackSampleRate + trackSampleRate) * 20 / 1000];
    ListenableFuture future =
        RepeatingTasks.schedule(
            new MuteLoopTask(controller, track, buffer, futureRef),
            20L,
            TimeUnit.MILLISECONDS,
            controller.scheduledExecutor,
            controller.executor);
    // The returned future succeeds as soon as the loop is scheduled; later loop failures reach
    // only this callback.
    FutureTransforms.addCallback(future, new MuteLoopFailureCallback(controller), controller.executor);
    futureRef.set(future);
    return Futures.immediateFuture(null);
  }
}

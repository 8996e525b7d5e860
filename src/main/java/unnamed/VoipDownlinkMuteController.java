/*
 * Sets and reports the downlink mute state kept by teeController, a wrapper chosen once in the
 * constructor by SDK level. Before R, a mute request first fetches the active call audio.
 * CaptureCallAudioStep and CreateTeeStep then open a downlink tee, start reading it and ask the
 * wrapper to mute. Every other request goes straight to the wrapper through DownlinkMuteRequest.
 * In both paths the Boolean that the wrapper reports is checked against the request, and a
 * mismatch fails the returned future with VoipException.
 */
package unnamed;

import android.os.Build;

/** {@link DownlinkMuteController} for VoIP. */
public final class VoipDownlinkMuteController implements DownlinkMuteController {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController");

  private final DuoClientProvider transactionRunner;
  /**
   * Shared with DownlinkMuteRequest, EnableDownlinkMuteRequest and TeeProcessingCallback, which
   * read or change its mute state.
   */
  public final PlaybackMuteControl teeController;
  public final ListeningExecutorService executor;

  public VoipDownlinkMuteController(DuoClientProvider transactionRunner,
                             ListeningExecutorService executor,
                             PqVoipDownlinkAudioRecordWrapper pqVoipDownlinkAudioRecordWrapper,
                             RPlusVoipDownlinkAudioRecordWrapper rPlusVoipDownlinkAudioRecordWrapper) {
    this.transactionRunner = transactionRunner;
    this.executor = executor;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      this.teeController = rPlusVoipDownlinkAudioRecordWrapper;
    } else {
      this.teeController = pqVoipDownlinkAudioRecordWrapper;
    }
  }

  @Override
  public ListenableFuture setDownlinkMuted(boolean muted) {
    // Only muting before R uses the tee. Unmuting needs no tee step, because TeeProcessingCallback
    // ends the running read once the wrapper reports unmuted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && muted) {
      LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "setDownlinkMuted", 82, "VoipDownlinkMuteController.java").q("activating muting tee");
      return FutureChains.transformAsync(ChainedFuture.from(((CallAudioManager) transactionRunner.get()).getActiveCallAudio(true)), new CaptureCallAudioStep(this), executor);
    }
    LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "setDownlinkMuted", 62, "VoipDownlinkMuteController.java").log("%s", muted ? "muting" : "unmuting");

    // MuteOverrideCheck runs directly on the completing thread, because it only compares a
    // Boolean.
    return FutureChains.transformAsync(
        ChainedFuture.from(InputUtils.submitCallable(new DownlinkMuteRequest(this, muted))),
        new MuteOverrideCheck(muted),
        DirectExecutor.INSTANCE);
  }

  @Override
  public boolean isDownlinkMuted() {
    // Reads the wrapper directly, so it reflects whatever the last completed or pending request
    // set there.
    return teeController.isMuted();
  }
}

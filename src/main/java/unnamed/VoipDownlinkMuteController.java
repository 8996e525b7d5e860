package unnamed;

import android.os.Build;

/** {@link DownlinkMuteController} for VoIP. */
public final class VoipDownlinkMuteController implements DownlinkMuteController {

  public static final sgt LOG = sgt.g("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController");

  private final txb transactionRunner;
  /**
   * Picked once by SDK level in the constructor.
   */
  public final PlaybackMuteControl teeController;
  public final ssv executor;

  public VoipDownlinkMuteController(txb transactionRunner,
                             ssv executor,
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
  public sss setDownlinkMuted(boolean muted) {
    // Below R, muting goes through a tee on the active call audio. Unmuting, and muting on R and
    // above, go straight to teeController.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && muted) {
      LOG.d().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "setDownlinkMuted", 82, "VoipDownlinkMuteController.java").q("activating muting tee");
      return sps.f(ssm.q(((CallAudioManager) transactionRunner.a()).getActiveCallAudio(true)), new CaptureCallAudioStep(this), executor);
    }
    LOG.d().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "setDownlinkMuted", 62, "VoipDownlinkMuteController.java").s("%s", muted ? "muting" : "unmuting");

    // MuteOverrideCheck turns a mismatch between the requested and resulting state into a failure.
    return sps.f(
        ssm.q(InputUtils.submitCallable(new DownlinkMuteRequest(this, muted))),
        new MuteOverrideCheck(muted),
        srh.INSTANCE);
  }

  @Override
  public boolean isDownlinkMuted() {
    return teeController.isMuted();
  }
}

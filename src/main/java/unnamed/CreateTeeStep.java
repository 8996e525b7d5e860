package unnamed;

import java.util.Optional;

final class CreateTeeStep implements sqc {

  private final VoipDownlinkMuteController controller;

  public CreateTeeStep(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public sss a(Object object) throws VoipException {
    Optional<AudioTee> tee = (Optional) object;
    if (!tee.isPresent()) {
      throw new VoipException("cannot capture call audio");
    }
    VoipDownlinkMuteController.LOG.d().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "lambda$createTee$5", 106, "VoipDownlinkMuteController.java").q("muted");
    AudioTee startedTee = tee.get();
    int sampleRate = startedTee.getFormat().getSampleRate();
    long pollMillis = RecordingAudioSource.getReadPollInterval().toMillis();
    // Simplifies to sampleRate * pollMillis / 1000. For example, 48000 Hz with a 20 ms poll gives
    // 96000 * 20 / 2 / 1000 = 960.
    int bufferSize = (sampleRate + sampleRate) * (int) pollMillis / 2 / 1000;
    // The read runs until TeeProcessingCallback stops it. Its outcome is only logged and is not
    // awaited here.
    ssn.s(sps.g(ssm.q(startedTee.read(bufferSize, new TeeProcessingCallback(controller), controller.executor)), TeeEndLogger.INSTANCE, srh.INSTANCE), new TeeFailureLogger(), srh.INSTANCE);

    // The returned future follows only the mute request. It fails if that request reports not
    // muted.
    return sps.f(ssm.q(InputUtils.submitCallable(new EnableDownlinkMuteRequest(controller))), UnmuteOverrideCheck.INSTANCE, srh.INSTANCE);
  }
}

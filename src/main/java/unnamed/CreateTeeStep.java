/*
 * Third step of the pre-R downlink mute chain. It starts a background read of the downlink tee,
 * which keeps going while the wrapper stays muted. It then asks the wrapper to mute, and
 * UnmuteOverrideCheck turns the wrapper's Boolean answer into success or failure.
 */
package unnamed;

import java.util.Optional;

final class CreateTeeStep implements AsyncFunction {

  private final VoipDownlinkMuteController controller;

  public CreateTeeStep(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public ListenableFuture apply(Object object) throws VoipException {
    Optional<AudioTee> tee = (Optional) object;
    if (!tee.isPresent()) {
      throw new VoipException("cannot capture call audio");
    }
    VoipDownlinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "lambda$createTee$5", 106, "VoipDownlinkMuteController.java").q("muted");
    AudioTee startedTee = tee.get();
    int sampleRate = startedTee.getFormat().getSampleRate();
    long pollMillis = RecordingAudioSource.getReadPollInterval().toMillis();
    // Integer arithmetic runs left to right and reduces to sampleRate * pollMillis / 1000: at
    // 48000 Hz with a 20 ms poll interval, 96000 * 20 = 1920000, / 2 = 960000, / 1000 = 960.
    int bufferSize = (sampleRate + sampleRate) * (int) pollMillis / 2 / 1000;
    // The read's outcome is only logged, by TeeEndLogger or TeeFailureLogger, and is not part of
    // the returned future, so a failed read never fails setDownlinkMuted.
    Futures.addCallback(FutureChains.transform(ChainedFuture.from(startedTee.read(bufferSize, new TeeProcessingCallback(controller), controller.executor)), TeeEndLogger.INSTANCE, DirectExecutor.INSTANCE), new TeeFailureLogger(), DirectExecutor.INSTANCE);

    // Muting is requested only after the read has started.
    return FutureChains.transformAsync(ChainedFuture.from(InputUtils.submitCallable(new EnableDownlinkMuteRequest(controller))), UnmuteOverrideCheck.INSTANCE, DirectExecutor.INSTANCE);
  }
}

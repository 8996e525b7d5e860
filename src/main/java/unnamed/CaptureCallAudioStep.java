/*
 * Second step of the pre-R downlink mute chain: it fails with VoipException when no active call
 * audio was returned, and otherwise opens a one-second downlink tee and passes the result to
 * CreateTeeStep on the controller's executor.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

final class CaptureCallAudioStep implements AsyncFunction {

  private final VoipDownlinkMuteController controller;

  public CaptureCallAudioStep(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public ListenableFuture apply(Object result) throws VoipException {
    Optional<CallAudio> audio = (Optional) result;
    if (!audio.isPresent()) {
      throw new VoipException("no call audio");
    }
    return FutureChains.transformAsync(ChainedFuture.from(audio.get().createDownlinkTee(Duration.ofSeconds(1L))), new CreateTeeStep(controller), controller.executor);
  }
}

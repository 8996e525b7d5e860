/*
 * Decides after each chunk of teed downlink data whether the read goes on. It keeps processing
 * while the wrapper reports muted, so an unmute ends the read started in CreateTeeStep. The data
 * and channel are not inspected.
 */
package unnamed;

final class TeeProcessingCallback implements AudioReadConfig {

  private final VoipDownlinkMuteController controller;

  public TeeProcessingCallback(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public ReadDecision processData(ByteString data, int channel) {
    return controller.teeController.isMuted()
        ? ReadDecision.KEEP_PROCESSING
        : ReadDecision.STOP_PROCESSING;
  }
}

/*
 * Forwards a requested downlink mute state to the wrapper's setMuted together with the completer,
 * so the wrapper decides when the submitted future finishes and with which Boolean.
 */
package unnamed;

final class DownlinkMuteRequest implements CompleterFunction {

  private final VoipDownlinkMuteController controller;
  private final boolean muted;

  public DownlinkMuteRequest(VoipDownlinkMuteController controller, boolean muted) {
    this.controller = controller;
    this.muted = muted;
  }

  @Override
  public Object apply(Completer completer) {
    controller.teeController.setMuted(muted, completer);
    return null;
  }
}

/*
 * Same as DownlinkMuteRequest but always requests muting. CreateTeeStep uses it once the tee read
 * is running.
 */
package unnamed;

final class EnableDownlinkMuteRequest implements CompleterFunction {

  private final VoipDownlinkMuteController controller;

  public EnableDownlinkMuteRequest(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public Object apply(Completer completer) {
    controller.teeController.setMuted(true, completer);
    return null;
  }
}

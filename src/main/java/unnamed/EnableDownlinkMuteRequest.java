package unnamed;

final class EnableDownlinkMuteRequest implements aap {

  private final VoipDownlinkMuteController controller;

  public EnableDownlinkMuteRequest(VoipDownlinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public Object a(aan completer) {
    // Always requests mute; UnmuteOverrideCheck inspects the completer's result.
    controller.teeController.setMuted(true, completer);
    return null;
  }
}

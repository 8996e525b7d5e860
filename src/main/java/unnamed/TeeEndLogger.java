package unnamed;

final class TeeEndLogger implements rvx {

  static final rvx INSTANCE = new TeeEndLogger();

  private TeeEndLogger() {}

  /**
   * Logs how the muting tee ended. The null result is discarded.
   */
  @Override
  public Object a(Object o) {
    AudioTeeStopResult result = (AudioTeeStopResult) o;
    VoipDownlinkMuteController.LOG.d().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "lambda$readUntilUnmuted$7", 144, "VoipDownlinkMuteController.java").s("muting tee ended with %s", result);
    return null;
  }
}

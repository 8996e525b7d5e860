/*
 * Stateless mapping function for the end of a tee read: it logs the stop result and returns null,
 * so one shared instance serves every chain.
 */
package unnamed;

final class TeeEndLogger implements Function {

  static final Function INSTANCE = new TeeEndLogger();

  private TeeEndLogger() {}

  @Override
  public Object apply(Object o) {
    AudioTeeStopResult result = (AudioTeeStopResult) o;
    VoipDownlinkMuteController.LOG.atInfo().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController", "lambda$readUntilUnmuted$7", 144, "VoipDownlinkMuteController.java").log("muting tee ended with %s", result);
    return null;
  }
}

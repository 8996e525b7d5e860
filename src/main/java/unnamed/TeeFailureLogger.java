package unnamed;

final class TeeFailureLogger implements sry {

  public TeeFailureLogger() {
  }

  @Override
  public void b(Object result) {
  }

  @Override
  public void a(Throwable t) {
    // Only logs. The failure does not reach the setDownlinkMuted caller, which waits on the mute
    // request alone.
    VoipDownlinkMuteController.LOG.b().W(t).X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController$1", "onFailure", 158, "VoipDownlinkMuteController.java").q("failed muting");
  }
}

/*
 * Logs a failed tee read at severe level and ignores success. In CreateTeeStep it is the only
 * observer of the read's failure.
 */
package unnamed;

final class TeeFailureLogger implements FutureCallback {

  public TeeFailureLogger() {
  }

  @Override
  public void onSuccess(Object result) {
  }

  @Override
  public void onFailure(Throwable t) {
    VoipDownlinkMuteController.LOG.atSevere().withCause(t).X("com/android/dialer/audio/impl/audiocontroller/voip/VoipDownlinkMuteController$1", "onFailure", 158, "VoipDownlinkMuteController.java").q("failed muting");
  }
}

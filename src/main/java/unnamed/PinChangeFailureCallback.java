/*
 * Failure callback for a PIN change: it logs the throwable at warning level through the peer's
 * shared logger with a fixed injected log site, then calls the peer's showError with code 6.
 */
package unnamed;

final class PinChangeFailureCallback implements FailureCallback {

  private final VoicemailChangePinActivityPeer peer;

  public PinChangeFailureCallback(VoicemailChangePinActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Throwable e) {
    VoicemailChangePinActivityPeer peer = this.peer;
    LogBuilder log = VoicemailChangePinActivityPeer.LOGGER.atWarning();
    log.withCause(e);
    // The injected site sets the reported source location explicitly instead of taking it from the
    // stack.
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/VoicemailChangePinActivityPeer",
        "lambda$processPinChange$2",
        606,
        "VoicemailChangePinActivityPeer.java");
    log.log("failed to change pin");
    peer.showError(6);
  }
}

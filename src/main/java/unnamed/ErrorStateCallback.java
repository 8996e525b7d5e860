/*
 * Takes an Optional result, stores it in the peer's promoAccountOptional field and has the peer
 * rebuild its adapter so the list reflects the new value. Failures are logged at severe level and
 * leave the field unchanged.
 */
package unnamed;

import java.util.Optional;

/** Stores the received error state and refreshes the adapter. */
final class ErrorStateCallback implements ResultListener {

  final VisualVoicemailFragmentPeer peer;

  public ErrorStateCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onError(Throwable throwable) {
    VisualVoicemailFragmentPeer.LOGGER
        .atSevere()
        .withCause(throwable)
        .withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$7", "onError", 270, "VisualVoicemailFragmentPeer.java")
        .log("unable to update error");
  }

  @Override
  public final void onNewData(Object error) {
    Optional maybeError = (Optional) error;
    // The field is assigned before updateAdapter so that the refresh reads the new value rather
    // than the previous one.
    peer.promoAccountOptional = maybeError;
    peer.updateAdapter();
  }

  @Override
  public final void onPending() {}}

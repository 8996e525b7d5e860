package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Shows a session-modification cause message for a call as a snackbar inside the fragment's
 * snackbar container, and logs a specific event when the message matches one of two known resource
 * strings. The container is made visible for the snackbar, and SnackbarHideCallback hides it again
 * on dismissal, so a visible container means a snackbar is already up.
 */
final class SessionModificationSnackbarConsumer implements Consumer {
  
  private final CallButtonPresenter presenter;
  
  private final DialerCall call;
  
  public SessionModificationSnackbarConsumer(CallButtonPresenter presenter, DialerCall call) {
    this.presenter = presenter;
    this.call = call;
  }
  
  @Override
  public final void accept(Object message) {
    CallButtonPresenter presenter = this.presenter;
    DialerCall call = this.call;
    
    String message2 = (String) message;
    // Returns without showing anything if the view, the fragment or the fragment's view is gone.
    if (presenter.view == null
        || presenter.view.getFragment() == null
        || presenter.view.getFragment().view == null) {
      return;
    }
    View snackbarContainer =
        presenter
            .view
            .getFragment()
            .view
            .findViewById(R.id.incall_snackbar_container); 
    if (snackbarContainer == null) {
      return;
    }
    // A visible container is taken to mean a snackbar is already on screen, so only one message is
    // shown at a time.
    if (snackbarContainer.getVisibility() == View.VISIBLE) {
      LogBuilder logger = CallButtonPresenter.LOGGER.atInfo();
      logger.withInjectedLogSite(
          "com/android/incallui/CallButtonPresenter",
          "lambda$showSessionModificationCauseMessage$28",
          1408,
          "CallButtonPresenter.java");
      logger.log("already showing snackbar");
      return;
    }
    // Messages are matched against the current resource text; any other message is shown without a
    // logged event.
    if (message2.equals(
        presenter
            .context
            .getResources()
            .getString(R.string.video_call_request_failed_cause_remote_request_failed))) {
      presenter.eventLogger.logSecondaryEventWithDetails(
          CallEventType.SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_REMOTE_REQUEST,
          call.callId,
          call.creationTimeMillis);
    } else if (message2.equals(
        presenter
            .context
            .getResources()
            .getString(R.string.video_call_request_failed_cause_network_failure))) {
      presenter.eventLogger.logSecondaryEventWithDetails(
          CallEventType.SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_NETWORK_FAILURE,
          call.callId,
          call.creationTimeMillis);
    }
    snackbarContainer.setVisibility(View.VISIBLE);
    Snackbar snackbar = Snackbar.make(snackbarContainer, message2, 0);
    snackbar.addCallback(new SnackbarHideCallback(snackbarContainer));
    snackbar.show();
    // Cleared only after the snackbar is shown, so every early return leaves the message pending
    // for the call.
    call.setShowSessionModificationCauseMessage(false);
 }
}

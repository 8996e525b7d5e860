/*
 * Receives whether canned SMS responses are available for a call. On true it passes the call's
 * canned responses to the presenter's fragment. On false nothing happens, and on failure the error
 * is logged at severe.
 */
package unnamed;

final class PendingSmsAvailabilityCallback implements FutureCallback {

  final AnswerScreenPresenter presenter;
  final DialerCall call;

  public PendingSmsAvailabilityCallback(AnswerScreenPresenter presenter, DialerCall call) {
    this.presenter = presenter;
    this.call = call;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atSevere();
    log.withCause(throwable);
    log.X(
        "",
        "onFailure",
        363,
        "AnswerScreenPresenter.java");
    log.q("error getting sms response availability");
  }

  @Override
  public final void onSuccess(Object o) {
    // The result must be a non-null Boolean, since unboxing null throws.
    Boolean bool = (Boolean) o;
    if (bool.booleanValue()) {
      this.presenter.fragment.setTextResponses(this.call.getCannedTextResponses());
    }
  }
}

/*
 * Receives whether canned SMS responses are available and targets an SmsView directly. On true it
 * sets the call's canned text responses, on false it does nothing, and on failure it logs at
 * severe.
 */
package unnamed;

final class SmsAvailabilityCallback implements FutureCallback {

  final SmsView view;
  final DialerCall call;

  public SmsAvailabilityCallback(SmsView view, DialerCall call) {
    this.view = view;
    this.call = call;
  }

  @Override
  public final void onFailure(Throwable e) {
    LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atSevere();
    log.withCause(e);
    log.X(
        "",
        "onFailure",
        91,
        "AnswerScreenPresenter.java");
    log.q("error getting sms response availability");
  }

  @Override
  public final void onSuccess(Object o) {
    Boolean bool = (Boolean) o;
    if (bool.booleanValue()) {
      this.view.setTextResponses(this.call.getCannedTextResponses());
    }
  }
}

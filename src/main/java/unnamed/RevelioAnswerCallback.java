/*
 * Finishes answering a call. Success and failure both set the call's state to 1. Failure also logs
 * the error, and success sends an RTT request when isRingingAcknowledged is set.
 */
package unnamed;

final class RevelioAnswerCallback implements FutureCallback {

  final DialerCall call;

  public RevelioAnswerCallback(DialerCall call) {
    this.call = call;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atSevere();
    log.withCause(throwable);
    log.X(
        "",
        "onFailure",
        180,
        "AnswerScreenPresenter.java");
    log.q("error answering revelio call");
    this.call.setState(1);
  }

  @Override
  public final void onSuccess(Object o) {
    Void v = (Void) o;
    this.call.setState(1);
    // According to the log text, this flag marks an answer-as-RTT request made earlier. The
    // request goes out only after the state change.
    if (this.call.isRingingAcknowledged) {
      LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atInfo();
      log.X(
          "",
          "onSuccess",
          172,
          "AnswerScreenPresenter.java");
      log.q("send RTT upgrade request because answer-as-RTT was requested before");
      this.call.requestRtt();
    }
  }
}

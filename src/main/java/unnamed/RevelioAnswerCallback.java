package unnamed;

final class RevelioAnswerCallback implements sry {

  final DialerCall call;

  public RevelioAnswerCallback(DialerCall call) {
    this.call = call;
  }

  @Override
  public final void a(Throwable throwable) {
    sgq log = (sgq) AnswerScreenPresenter.LOG.b();
    log.W(throwable);
    log.X(
        "",
        "onFailure",
        180,
        "AnswerScreenPresenter.java");
    log.q("error answering revelio call");
    this.call.setState(1);
  }

  @Override
  public final void b(Object o) {
    Void v = (Void) o;
    this.call.setState(1);
    if (this.call.isRingingAcknowledged) {
      sgq log = (sgq) AnswerScreenPresenter.LOG.d();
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

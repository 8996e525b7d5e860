package unnamed;

final class PendingSmsAvailabilityCallback implements sry {

  final AnswerScreenPresenter presenter;
  final DialerCall call;

  public PendingSmsAvailabilityCallback(AnswerScreenPresenter presenter, DialerCall call) {
    this.presenter = presenter;
    this.call = call;
  }

  @Override
  public final void a(Throwable throwable) {
    sgq log = (sgq) AnswerScreenPresenter.LOG.b();
    log.W(throwable);
    log.X(
        "",
        "onFailure",
        363,
        "AnswerScreenPresenter.java");
    log.q("error getting sms response availability");
  }

  @Override
  public final void b(Object o) {
    Boolean bool = (Boolean) o;
    this.presenter.fragment.setTextResponses(this.call.getCannedTextResponses());
  }
}

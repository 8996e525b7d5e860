package unnamed;

final class SmsAvailabilityCallback implements sry {

  final SmsView view;
  final DialerCall call;

  public SmsAvailabilityCallback(SmsView view, DialerCall call) {
    this.view = view;
    this.call = call;
  }

  @Override
  public final void a(Throwable e) {
    sgq log = (sgq) AnswerScreenPresenter.LOG.b();
    log.W(e);
    log.X(
        "",
        "onFailure",
        91,
        "AnswerScreenPresenter.java");
    log.q("error getting sms response availability");
  }

  @Override
  public final void b(Object o) {
    Boolean bool = (Boolean) o;
    this.view.setTextResponses(this.call.getCannedTextResponses());
  }
}

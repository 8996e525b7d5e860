/*
 * Given the CallStateController, starts answering the call and attaches RevelioAnswerCallback for
 * it. The callback runs on the in-call UI executor taken from the presenter's context.
 */
package unnamed;

import java.util.function.Consumer;

final class AnswerFutureConsumer implements Consumer {

  private final AnswerScreenPresenter presenter;
  private final DialerCall call;

  public AnswerFutureConsumer(AnswerScreenPresenter presenter, DialerCall call) {
    this.presenter = presenter;
    this.call = call;
  }

  @Override
  public final void accept(Object t) {
    AnswerScreenPresenter presenter = this.presenter;
    DialerCall call = this.call;
    // The consumed value must be a CallStateController, or this cast throws.
    CallStateController callStateController = (CallStateController) t;

    FutureTransforms.addCallback(callStateController
            .onAnswer(),
        new RevelioAnswerCallback(call),
        InCallUtils.getComponent(presenter.context).uiExecutor());
  }
}

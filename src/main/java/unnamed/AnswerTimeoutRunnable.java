/*
 * Handles the accept/reject timeout for the answer screen. If the presenter's fragment is no
 * longer visible, it only logs. Otherwise it logs and tells the current InCallActivity's answer
 * screen that the call action timed out.
 */
package unnamed;

import com.android.incallui.InCallActivity;

final class AnswerTimeoutRunnable implements Runnable {

  private final AnswerScreenPresenter presenter;

  public AnswerTimeoutRunnable(AnswerScreenPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    AnswerScreenPresenter presenter = this.presenter;
    // While the fragment is hidden, no timeout is forwarded.
    if (!((Fragment2) presenter.fragment).isVisible()) {
      LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atInfo();
      log.X(
          "com/android/incallui/AnswerScreenPresenter",
          "",
          407,
          "AnswerScreenPresenter.java");
      log.q("accept/reject call timed out, do nothing");
      return;
    }
    LogBuilder log = (LogBuilder) AnswerScreenPresenter.LOG.atInfo();
    log.X(
        "com/android/incallui/AnswerScreenPresenter",
        "",
        410,
        "AnswerScreenPresenter.java");
    log.q("accept/reject call timed out");
    InCallActivity activity = InCallPresenter.getInstance().inCallActivity;
    // When the InCallPresenter has no activity, the timeout is only logged.
    if (activity != null) {
      activity.getAnswerScreen().onCallActionTimedOut();
    }
  }
}

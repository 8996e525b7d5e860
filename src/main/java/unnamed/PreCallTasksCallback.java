/*
 * Resumes the presenter's pending call action once the pre-call tasks finish. Both outcomes call
 * continueCallAction with the task. A failure is then rethrown, wrapped in a RuntimeException.
 */
package unnamed;

final class PreCallTasksCallback implements FutureCallback {

  final AnswerScreenPresenter presenter;
  final AudioRoute2 task;

  public PreCallTasksCallback(AnswerScreenPresenter presenter, AudioRoute2 task) {
    this.presenter = presenter;
    this.task = task;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Continuing before rethrowing means the action still proceeds even though the failure
    // propagates.
    this.presenter.continueCallAction(this.task);
    throw new RuntimeException("Failed to successfully complete pre call tasks.", throwable);
  }

  @Override
  public final void onSuccess(Object o) {
    Void v = (Void) o;
    this.presenter.continueCallAction(this.task);
  }
}

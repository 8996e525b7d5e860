/*
 * Passes a future's outcome to a TaskListener: a failure hands the throwable on, and a success
 * drops the result and calls onSuccess.
 */
package unnamed;

final class FutureCallbackAdapter implements FutureCallback<Object> {
  final TaskListener listener;

  public FutureCallbackAdapter(TaskListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailure(Throwable t) {
    listener.onFailure(t);
  }

  @Override
  public final void onSuccess(Object result) {
    listener.onSuccess();
  }
}

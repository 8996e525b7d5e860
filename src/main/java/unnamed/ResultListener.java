package unnamed;

/**
 * Receives what a scheduled data source or future yields. A scheduler calls {@link #onPending()}
 * when a load starts, then {@link #onNewData} or {@link #onError}, and {@link #onComplete()} once
 * it is over ({@link #onCancelled()} instead when the load was cancelled). Listeners override the
 * events they need, under the names given beside each event.
 */
public interface ResultListener {

  default void onNewData(Object data) {
    onSuccess(data);
  }

  /** {@link #onNewData} under its other name. */
  default void onSuccess(Object data) {}

  default void onError(Throwable throwable) {
    onFailure(throwable);
  }

  /** {@link #onError} under its other name. */
  default void onFailure(Throwable throwable) {}

  default void onPending() {
    onLoading();
  }

  /** {@link #onPending} under its other name. */
  default void onLoading() {}

  default void onComplete() {
    onFinish();
  }

  /** {@link #onComplete} under its other name. */
  default void onFinish() {}

  default void onCancelled() {
    onCancel();
  }

  /** {@link #onCancelled} under its other name. */
  default void onCancel() {}
}

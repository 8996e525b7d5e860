package unnamed;

/**
 * Told of the outcome of a call: its result, or the failure. A callback that only handles results
 * ignores failures.
 */
public interface ResultCallback<T> {
  void onResult(T result);

  default void onFailure(Throwable failure) {}
}

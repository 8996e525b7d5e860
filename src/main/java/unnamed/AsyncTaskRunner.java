package unnamed;

/**
 * Runs a screen's futures for it: callbacks are registered once, then each request hands its
 * future's outcome to its callback on the main thread, with the request's failure message or row
 * id as the callback's first argument. {@code FuturesMixinImpl} is the implementation.
 */
public interface AsyncTaskRunner {

  void register(ResultCallback4 callback);

  void listen(AsyncTaskRequest request, FailureMessages messages, ResultCallback4 callback);

  /** {@link #listen(AsyncTaskRequest, FailureMessages, ResultCallback4)} without a message. */
  default void listen(AsyncTaskRequest request, ResultCallback4 callback) {
    listen(request, FailureMessages.of(""), callback);
  }

  /** {@link #listen(AsyncTaskRequest, FailureMessages, ResultCallback4)} under its other name. */
  default void execute(AsyncTaskRequest request, FailureMessages messages, ResultCallback4 callback) {
    listen(request, messages, callback);
  }
}

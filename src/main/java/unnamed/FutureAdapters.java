package unnamed;

/**
 * Turns the futures of the speech synthesis services into the app's {@link ListenableFuture}s.
 * Those services already hand out ListenableFutures, so the future is the adapted one itself.
 */
public final class FutureAdapters {

  private FutureAdapters() {}

  public static <V> ListenableFuture<V> adapt(ListenableFuture<V> future) {
    return future;
  }
}

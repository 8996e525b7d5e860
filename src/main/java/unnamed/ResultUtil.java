package unnamed;

/** Takes a result that nobody waits for: a future's failure is logged, anything else dropped. */
public final class ResultUtil {
  private ResultUtil() {}

  public static void consume(Object result) {
    if (result instanceof ListenableFuture) {
      FutureErrors.logOnFailure((ListenableFuture) result, "Background result failed");
    }
  }
}

package unnamed;

/** Handles one deep-link request that an {@link IntentRouter} picked. */
public interface RouteHandler {
  /** The result used when {@link #resolve} fails. */
  RouteResult getFallback();

  /** Resolves the request to a {@link RouteResult}. */
  ListenableFuture resolve();

  int getPriority();

  int getFlags();

  Maybe getFlagSetter();
}

package unnamed;

/**
 * Subscribes a screen's callbacks to data sources through a {@link Scheduler3} of its fragment:
 * reads each source, and again whenever its content changes, and hands its content, or its
 * failure, to the callback on the main thread. An outcome that comes once the owner's view is gone
 * is dropped, as lifecycle-bound subscriptions drop it; a callback of a kind hears one source.
 */
public final class DataSourceSubscriptions {
  private final Scheduler3 subscriptions;

  public DataSourceSubscriptions(Fragment2 owner) {
    this.subscriptions = new Scheduler3(owner, null);
  }

  /** Subscribes the callback to the source. */
  public void b(SubscribableDataSource source, SubscriptionCallback callback) {
    subscriptions.schedule(
        source,
        new ResultListener() {
          @Override
          public void onNewData(Object content) {
            callback.b(content);
          }

          @Override
          public void onError(Throwable error) {
            callback.a(error);
          }

          @Override
          public void onCancelled() {
            callback.c();
          }
        });
  }

  /** Subscribes the listener to the source: onNewData, onError, or onCancelled. */
  public void b(SubscribableDataSource source, ResultListener listener) {
    subscriptions.schedule(source, listener);
  }
}

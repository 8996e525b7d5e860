package unnamed;

/**
 * Subscribes a screen's callbacks to data sources through a {@link Scheduler3} of its fragment:
 * reads each source, and again whenever its content changes, and hands its content, or its
 * failure, to the callback on the main thread. An outcome that comes once the owner's view is gone
 * is dropped, as lifecycle-bound subscriptions drop it; a callback of a kind hears one source.
 */
public final class rdj {
  private final Scheduler3 subscriptions;

  public rdj(Fragment2 owner) {
    this.subscriptions = new Scheduler3(owner, null);
  }

  /** Subscribes the callback to the source. */
  public void b(rbr source, rdc callback) {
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
  public void b(rbr source, ResultListener listener) {
    subscriptions.schedule(source, listener);
  }
}

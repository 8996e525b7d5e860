package unnamed;

/** Gets a subscribed data source's content, its failure, or the end of the subscription. */
public interface SubscriptionCallback {
  /** The content could not be read. */
  void a(Throwable error);

  /** New content. */
  void b(Object content);

  /** The subscription was cancelled before content came. */
  void c();
}

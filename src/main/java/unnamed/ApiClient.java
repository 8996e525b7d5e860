package unnamed;

/** Client of the promotions sync server: sends a sync request for an account and client. */
public interface ApiClient {
  /** A future of the server's reply (an {@link ExtraMessage}). */
  ListenableFuture send(String accountKey, String clientKey, ResultMessage request);
}

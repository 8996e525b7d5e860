package unnamed;

/** Implemented to receive cloud messages for a specific flow or feature. */
public interface CloudMessageHandler {
  /**
   * Returns the sender id for the firebase cloud messages this handler will be receiving. Also
   * used as the firebase sender id when retrieving tokens.
   */
  String getSenderId();

  /** Called when a message from this handler's sender id is received. */
  ListenableFuture onMessageReceived(SimulatorMessage message);

  /** Called with the firebase token fetched for the sender id from {@link #getSenderId()}. */
  ListenableFuture onTokenReceived(String token);
}

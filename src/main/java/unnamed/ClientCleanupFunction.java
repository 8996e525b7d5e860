package unnamed;

/** Removes the client of the call from the client's table of clients. */
final class ClientCleanupFunction implements Function {
  private final GatewayClient client;
  private final long callId;

  public ClientCleanupFunction(GatewayClient client, long callId) {
    this.client = client;
    this.callId = callId;
  }

  @Override
  public final Object apply(Object obj) {
    GatewayClient gatewayClient = client;
    long j = callId;
    // Removing the entry lets a later start with the same key create a fresh context.
    gatewayClient.clients.remove(j);
    return null;
  }
}

package unnamed;

/**
 * Stand-in for a registration queued on the Play services API manager's handler: the call, the
 * connection count it was made under, and the client.
 */
public final class QueuedRegistration {
  public final RegistrationCall call;
  public final int connectionCount;
  public final ScreenshotUtils client;

  public QueuedRegistration(RegistrationCall call, int connectionCount, ScreenshotUtils client) {
    this.call = call;
    this.connectionCount = connectionCount;
    this.client = client;
  }
}

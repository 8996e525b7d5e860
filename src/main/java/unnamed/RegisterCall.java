package unnamed;

/**
 * Stand-in for the Play services call that registers a location listener: the client, the call
 * that undoes it, the listener's handle and the request.
 */
public final class RegisterCall {
  public final ScreenshotUtils client;
  public final UnregisterCall unregisterCall;
  public final ListenerHandle listenerHandle;
  public final LocationRequestWrapper request;

  public RegisterCall(
      ScreenshotUtils client,
      UnregisterCall unregisterCall,
      ListenerHandle listenerHandle,
      LocationRequestWrapper request) {
    this.client = client;
    this.unregisterCall = unregisterCall;
    this.listenerHandle = listenerHandle;
    this.request = request;
  }
}

package unnamed;

/** Stand-in for the Play services call that removes the location listener of a handle. */
public final class UnregisterCall {
  public final ListenerHandle listenerHandle;

  public UnregisterCall(ListenerHandle listenerHandle) {
    this.listenerHandle = listenerHandle;
  }
}

package unnamed;

/** Stand-in for the Play services operation that registers a listener of a registration. */
public final class RegisterOperation {
  public final RegistrationBuilder registration;
  public final ListenerHandle holder;
  public final int methodKey;

  public RegisterOperation(RegistrationBuilder registration, ListenerHandle holder, int methodKey) {
    this.registration = registration;
    this.holder = holder;
    this.methodKey = methodKey;
  }

  /** The key of the listener; null once the handle has let the listener go. */
  public ListenerHandle.ListenerKey getListenerKey() {
    return holder.key;
  }
}

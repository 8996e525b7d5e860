package unnamed;

/**
 * Stand-in for the Play services builder of a listener registration: its register and unregister
 * calls, the listener's handle, the method key of the API call, and what runs once registered.
 */
public final class RegistrationBuilder {
  public RegisterCall register;
  public UnregisterCall unregister;
  public ListenerHandle holder;
  public int methodKey;
  public Runnable callback;

  public RegistrationBuilder() {}
}

package unnamed;

/** Stand-in for the Play services pair of operations that register and unregister a listener. */
public final class RegistrationPair {
  public final RegisterOperation register;
  public final UnregisterOperation unregister;
  public final Runnable callback;

  public RegistrationPair(RegisterOperation register, UnregisterOperation unregister, Runnable callback) {
    this.register = register;
    this.unregister = unregister;
    this.callback = callback;
  }
}

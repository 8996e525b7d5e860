package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 11). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class rfe {
  public final BindingProvider value;

  public rfe(BindingProvider value) {
    this.value = value;
  }
}

package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 109). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class eco {
  public final BindingProvider pProvider;
  public final BindingProvider beProvider;

  public eco(BindingProvider pProvider, BindingProvider beProvider) {
    this.pProvider = pProvider;
    this.beProvider = beProvider;
  }
}

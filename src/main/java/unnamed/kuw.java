package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 163). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class kuw {
  public final BindingProvider pProvider;

  public kuw(BindingProvider pProvider) {
    this.pProvider = pProvider;
  }
}

package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 86). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class PrimesStartupListener {
  public final BindingProvider adProvider;

  public PrimesStartupListener(BindingProvider adProvider) {
    this.adProvider = adProvider;
  }
}

package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 180). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class epw {
  public final BindingProvider pProvider;
  public final BindingProvider mfProvider;
  public final BindingProvider cjProvider;

  public epw(BindingProvider pProvider, BindingProvider mfProvider, BindingProvider cjProvider) {
    this.pProvider = pProvider;
    this.mfProvider = mfProvider;
    this.cjProvider = cjProvider;
  }
}

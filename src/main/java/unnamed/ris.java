package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 13). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ris {
  public final BindingProvider loggingProvider;

  public ris(BindingProvider loggingProvider) {
    this.loggingProvider = loggingProvider;
  }
}

package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 13). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ExceptionHandlerStartupWork {
  public final BindingProvider handlersProvider;

  public ExceptionHandlerStartupWork(BindingProvider handlersProvider) {
    this.handlersProvider = handlersProvider;
  }
}

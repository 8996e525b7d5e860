package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 60). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ngs {
  public final nhs handler;

  public ngs(nhs handler) {
    this.handler = handler;
  }
}

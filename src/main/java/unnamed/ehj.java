package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 150). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ehj {
  public final DuoClientProvider firstLazy;

  public ehj(DuoClientProvider firstLazy) {
    this.firstLazy = firstLazy;
  }
}

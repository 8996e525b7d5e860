package unnamed;

/** Stand-in for the support library's hover listener of a cascading menu popup. */
public final class pb {
  public final pd a;

  public pb(pd popup) {
    this.a = popup;
  }
}

package unnamed;

/** Stand-in for the support library's hover listener of a cascading menu popup. */
public final class CascadingMenuHoverListener {
  public final CascadingMenuPopup a;

  public CascadingMenuHoverListener(CascadingMenuPopup popup) {
    this.a = popup;
  }
}

package unnamed;

/** Stand-in for the outside action menu's popup callback: reaches the presenter's submenu popup. */
public class ActionMenuPopupCallback {
  /** The presenter. */
  public final Presenter a;

  public ActionMenuPopupCallback(Presenter presenter) {
    this.a = presenter;
  }

  /** Stand-in for the outside action menu presenter: holds the popup of the open submenu. */
  public static class Presenter {
    /** The submenu's popup helper, or null. */
    public MenuPopupHelper k;
  }
}

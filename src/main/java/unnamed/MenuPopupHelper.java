package unnamed;

/** Stand-in for the outside menu's popup helper (MenuPopupHelper): holds the popup it shows. */
public class MenuPopupHelper {
  private final ShowableListMenu popup;

  public MenuPopupHelper(ShowableListMenu popup) {
    this.popup = popup;
  }

  /** getPopup. */
  public ShowableListMenu b() {
    return popup;
  }
}

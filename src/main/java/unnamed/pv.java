package unnamed;

/** Stand-in for the outside menu's popup helper (MenuPopupHelper): holds the popup it shows. */
public class pv {
  private final qb popup;

  public pv(qb popup) {
    this.popup = popup;
  }

  /** getPopup. */
  public qb b() {
    return popup;
  }
}

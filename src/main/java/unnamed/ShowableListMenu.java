package unnamed;

/** Stand-in for the outside menu's showable popup (ShowableListMenu). */
public interface ShowableListMenu {
  /** isShowing. */
  boolean n();
}

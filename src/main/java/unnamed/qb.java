package unnamed;

/** Stand-in for the outside menu's showable popup (ShowableListMenu). */
public interface qb {
  /** isShowing. */
  boolean n();
}

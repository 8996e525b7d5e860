package unnamed;

/** The outcome of handling a promotion's action: handled, or not (the empty result). */
public final class ActionResult {
  private static final ActionResult HANDLED = new ActionResult(true);
  private static final ActionResult EMPTY = new ActionResult(false);

  public final boolean handled;

  private ActionResult(boolean handled) {
    this.handled = handled;
  }

  /** The action was taken. */
  public static ActionResult create() {
    return HANDLED;
  }

  /** Nothing was done. */
  public static ActionResult empty() {
    return EMPTY;
  }
}

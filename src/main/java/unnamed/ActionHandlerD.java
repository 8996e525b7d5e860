package unnamed;

/** Marks the arguments of the scroll-to-position (the row and column to show) accessibility action. */
final class ActionHandlerD {
  private ActionHandlerD() {}
}

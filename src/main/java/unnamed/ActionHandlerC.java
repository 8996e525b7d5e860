package unnamed;

/** Marks the arguments of the move-window (the window's new position) accessibility action. */
final class ActionHandlerC {
  private ActionHandlerC() {}
}

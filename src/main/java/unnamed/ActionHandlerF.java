package unnamed;

/** Marks the arguments of the set-selection (the selection's start and end) accessibility action. */
final class ActionHandlerF {
  private ActionHandlerF() {}
}

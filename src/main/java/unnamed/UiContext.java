/*
 * Bundles this precall action, its coordinator and the paused PendingAction, so the picker
 * fragment receives all three as one object.
 */
package unnamed;

final class UiContext {
    final UnresolvedVideoCallPrecallAction action;
    final PrecallCoordinator host;
    final PendingAction completion;

    public UiContext(UnresolvedVideoCallPrecallAction unresolvedVideoCallPrecallAction, PrecallCoordinator coordinator, PendingAction pendingAction) {
        action = unresolvedVideoCallPrecallAction;
        host = coordinator;
        completion = pendingAction;
    }
}

/*
 * Immutable bundle handed to the confirmation dialog. It holds the controller seen when the dialog
 * opened, the coordinator used to abort, and the pending action that holds the outgoing call until
 * it is resumed.
 */
package unnamed;

import java.util.Optional;

final class PrecallState {
   public final Optional<CallStateController> ongoingCall;
   public final PrecallCoordinator action;
   public final PendingAction outgoingCallController;

   public PrecallState(Optional<CallStateController> ongoingCall, PrecallCoordinator action, PendingAction outgoingCallController) {
      this.ongoingCall = ongoingCall;
      this.action = action;
      this.outgoingCallController = outgoingCallController;
   }
}

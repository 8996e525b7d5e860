/*
 * Async step that discards its input and refreshes the screening notification for the call
 * captured at construction, so another future can trigger the update when it completes.
 */
package unnamed;

public final class UpdateNotificationFunction implements AsyncFunction {
   private final RevelioScreeningNotifier notifier;
   private final CallInfo callState;

   public UpdateNotificationFunction(RevelioScreeningNotifier notifier, CallInfo callState) {
      this.notifier = notifier;
      this.callState = callState;
   }

   @Override
   public final ListenableFuture apply(Object notification) {
      RevelioScreeningNotifier notifier = this.notifier;
      return notifier.updateNotification(this.callState);
   }
}

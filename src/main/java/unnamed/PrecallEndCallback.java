/*
 * Completion handler for the attempt to end a background call before an outgoing call. In both
 * outcomes the held outgoing call is resumed; on failure the coordinator is first asked to abort
 * it.
 */
package unnamed;

final class PrecallEndCallback implements FutureCallback {
   final PrecallState precall;
   /**
    * Fixed label, used only in the log messages below.
    */
   final String description;

   public PrecallEndCallback(PrecallState precall) {
      this.precall = precall;
      this.description = "End Background Call";
   }

   @Override
   public final void onFailure(Throwable t) {
      LogBuilder logApi = (LogBuilder) RevelioOngoingPrecallActionImpl.LOGGER.atSevere();
      logApi.withCause(t);
      logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback$1", "onFailure", 137, "RevelioOngoingPrecallActionImpl.java");
      logApi.log("%s failed, canceling outgoing call", this.description);
      // The abort is requested before the pending action is resumed.
      this.precall.action.abortCall();
      this.precall.outgoingCallController.resume();
   }

   @Override
   public final void onSuccess(Object result) {
      LogBuilder logApi = (LogBuilder) RevelioOngoingPrecallActionImpl.LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback$1", "onSuccess", 131, "RevelioOngoingPrecallActionImpl.java");
      logApi.log("%s succeeded, proceeding with outgoing call", this.description);
      this.precall.outgoingCallController.resume();
   }
}

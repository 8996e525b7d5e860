package unnamed;

/**
 * Both outcomes resume the pending outgoing call, so it never stays held. On failure, the call is
 * aborted first.
 */
final class PrecallEndCallback implements sry {
   final PrecallState precall;
   final String description;

   public PrecallEndCallback(PrecallState precall) {
      this.precall = precall;
      this.description = "End Background Call";
   }

   @Override
   public final void a(Throwable t) {
      sgq logApi = (sgq) RevelioOngoingPrecallActionImpl.LOGGER.b();
      logApi.W(t);
      logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback$1", "onFailure", 137, "RevelioOngoingPrecallActionImpl.java");
      logApi.s("%s failed, canceling outgoing call", this.description);
      // Abort must come before resume, so the resume ends the aborted call instead of dialing.
      this.precall.action.abortCall();
      this.precall.outgoingCallController.resume();
   }

   @Override
   public final void b(Object result) {
      sgq logApi = (sgq) RevelioOngoingPrecallActionImpl.LOGGER.d();
      logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback$1", "onSuccess", 131, "RevelioOngoingPrecallActionImpl.java");
      logApi.s("%s succeeded, proceeding with outgoing call", this.description);
      this.precall.outgoingCallController.resume();
   }
}

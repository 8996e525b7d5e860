/*
 * Precall step that runs before an outgoing call is placed. It checks the gated feature's
 * CallStateController and, when requiresUi returns true, holds the outgoing call and shows a
 * confirmation dialog. The dialog receives a PrecallState, and its end-button handler later
 * resumes or aborts the held call. The last dialog shown is kept so that onDiscard can dismiss it.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class RevelioOngoingPrecallActionImpl implements PrecallAction {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl");
   private final GatedFeature revelioHolder;
   RevelioConfirmationDialogFragment dialog;

   public RevelioOngoingPrecallActionImpl(GatedFeature revelioHolder) {
      this.revelioHolder = revelioHolder;
   }

   /**
    * Returns true only when the feature yields a controller whose isDisconnected() is true. An
    * absent controller, or a false result, gives false.
    */
   public final boolean requiresUi(Context context, CallLogBuilder builder) {
      Optional<CallStateController> revelioCall = this.revelioHolder.getIfEnabled();
      boolean required;
      if(!revelioCall.isPresent()) {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl", "requiresUi", 42, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Revelio unavailable");
         required = false;
      } else if(!((CallStateController)revelioCall.get()).isDisconnected()) {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl", "requiresUi", 47, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Revelio not running");
         required = false;
      } else {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl", "requiresUi", 51, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Revelio currently running");
         required = true;
      }

      return required;
   }

   /**
    * Does nothing; all of this step's work happens in runWithUi.
    */
   public final void runWithoutUi(Context context, CallLogBuilder extras) {
   }

   public final void runWithUi(PrecallCoordinator coordinator) {
      // The coordinator must be a PrecallCoordinatorImpl, whose activity and builder feed the
      // check below; any other type fails this cast.
      PrecallCoordinatorImpl request = (PrecallCoordinatorImpl)coordinator;
      // The condition is checked again at run time, and if it no longer holds, only a log line is
      // written.
      if(this.requiresUi(request.activity, request.builder)) {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl", "showDialog", 80, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Showing precall dialog to handle ongoing revelio call");
         // The main-thread check comes before the pending action is started or the dialog is
         // shown.
         EntryPoints.checkMainThread();
         // startPendingAction holds the outgoing call, and it stays held until the dialog's flow
         // calls resume.
         PrecallState precall = new PrecallState(this.revelioHolder.getIfEnabled(), coordinator, coordinator.startPendingAction());
         RevelioConfirmationDialogFragment dialog = new RevelioConfirmationDialogFragment();
         dialog.controller = precall;
         this.dialog = dialog;
         dialog.show(request.activity.getSupportFragmentManager(), "RevelioOngoingPrecallActionImpl");
      } else {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl", "runWithUi", 63, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Skipping revelio precall action - no longer necessary");
      }
   }

   /**
    * Does nothing if no dialog has been shown yet.
    */
   public final void onDiscard() {
      BaseDialogFragment dialog = this.dialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }
}

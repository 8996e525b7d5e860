/*
 * Click handler for the confirmation dialog's end button. It disables both buttons and then lets
 * the held outgoing call continue at once. Or, when a background controller exists, it first runs
 * that controller's onAnswer future and lets PrecallEndCallback resume or abort the outgoing call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class EndBackgroundCallListener implements View.OnClickListener {
   private final RevelioConfirmationDialogFragment dialog;
   private final Button dialogPositiveButton;
   private final Button dialogNegativeButton;

   public EndBackgroundCallListener(RevelioConfirmationDialogFragment dialog, Button dialogPositiveButton, Button dialogNegativeButton) {
      this.dialog = dialog;
      this.dialogPositiveButton = dialogPositiveButton;
      this.dialogNegativeButton = dialogNegativeButton;
   }

   public final void onClick(View v) {
      RevelioConfirmationDialogFragment dialog = this.dialog;
      // Both buttons are disabled before any work starts, so a second click cannot start the
      // sequence again while the future is pending.
      this.dialogPositiveButton.setEnabled(false);
      this.dialogNegativeButton.setEnabled(false);
      PrecallState precall = dialog.controller;
      // When the dialog's PrecallState holds no controller, there is nothing to end, so the
      // pending outgoing call is resumed directly.
      if(!precall.ongoingCall.isPresent()) {
         LogBuilder logApi = (LogBuilder) RevelioOngoingPrecallActionImpl.LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback", "onEndScreenClick", 107, "RevelioOngoingPrecallActionImpl.java");
         logApi.q("Revelio no longer running, proceeding with outgoing call");
         precall.outgoingCallController.resume();
         return;
      }

      LogBuilder logApi = (LogBuilder) RevelioOngoingPrecallActionImpl.LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback", "onEndScreenClick", 112, "RevelioOngoingPrecallActionImpl.java");
      logApi.q("Attempting to end background revelio call");
      // DirectExecutor runs PrecallEndCallback on whichever thread completes the onAnswer future.
      FutureTransforms.addCallback(((CallStateController)precall.ongoingCall.get()).onAnswer(), new PrecallEndCallback(precall), DirectExecutor.INSTANCE);
   }
}

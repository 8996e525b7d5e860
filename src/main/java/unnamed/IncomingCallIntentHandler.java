/*
 * Handles the three broadcast actions that RevelioScreeningNotifier attaches to its notification
 * buttons. Each recognized action logs a metric event. When the gated feature yields a
 * CallStateController, the action calls one of its methods; answer and reject also stop ringing
 * first. The returned future is the controller's future where there is one, otherwise an
 * already-completed null future.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

public final class IncomingCallIntentHandler implements IntentHandler {
   private final GatedFeature revelioOptional;
   private final RingingManager actionHandler;
   private final ListeningExecutorService backgroundExecutor;
   private final ContactEventLogger metrics;

   public IncomingCallIntentHandler(GatedFeature revelioOptional, RingingManager actionHandler, ListeningExecutorService backgroundExecutor, ContactEventLogger metrics) {
      this.revelioOptional = revelioOptional;
      this.actionHandler = actionHandler;
      this.backgroundExecutor = backgroundExecutor;
      this.metrics = metrics;
   }

   public final ListenableFuture onReceive(Intent intent) {
      // The intent must carry a non-null action, since its hashCode is taken below.
      String action = intent.getAction();
      Optional<CallStateController> revelioCall = this.revelioOptional.getIfEnabled();

      byte action_key;
      // The hash only narrows the candidates. Each case confirms with equals, because different
      // strings can share a hash, and any mismatch maps to -1.
      switch(action.hashCode()) {
      case -1639543674:
         if(action.equals("com.android.incallui.ACTION_REJECT_REVELIO_INCOMING_CALL")) {
            action_key = 2;
         } else {
            action_key = -1;
         }
         break;
      case 1176833057:
         if(action.equals("com.android.incallui.ACTION_VIEW_REVELIO_TRANSCRIPT")) {
            action_key = 1;
         } else {
            action_key = -1;
         }
         break;
      case 1676142437:
         if(action.equals("com.android.incallui.ACTION_ANSWER_REVELIO_INCOMING_CALL")) {
            action_key = 0;
         } else {
            action_key = -1;
         }
         break;
      default:
         action_key = -1;
      }

      switch(action_key) {
      case 0:
         this.metrics.logSecondaryEvent(CallEventType.REVELIO_ACCEPT_CALL_CLICKED);
         this.actionHandler.stopRinging();
         if(revelioCall.isPresent()) {
            ListenableFuture answerFuture = ((CallStateController)revelioCall.get()).onCallAdded();
            // AnswerCallCallback runs on the background executor once the future settles, and the
            // same future is also returned to the caller.
            FutureTransforms.addCallback(answerFuture, new AnswerCallCallback(), this.backgroundExecutor);
            return answerFuture;
         }
         break;
      case 1:
         this.metrics.logSecondaryEvent(CallEventType.REVELIO_VIEW_TRANSCRIPT_CLICKED);
         // The result of onReject is neither kept nor returned. The in-call UI is brought forward
         // straight after, and ringing is not stopped on this path.
         if(revelioCall.isPresent()) {
            ((CallStateController)revelioCall.get()).onReject();
            InCallPresenter.getInstance().bringToForeground(false);
         }
         break;
      case 2:
         this.metrics.logSecondaryEvent(CallEventType.REVELIO_REJECT_CALL_CLICKED);
         this.actionHandler.stopRinging();
         if(revelioCall.isPresent()) {
            return ((CallStateController)revelioCall.get()).onAnswer();
         }
         break;
      default:
         break;
      }

      // Reached for unknown actions, where no metric is logged, and for any recognized action when
      // no controller is available.
      return Futures.immediateFuture((Object)null);
   }
}

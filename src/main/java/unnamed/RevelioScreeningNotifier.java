/*
 * Builds and posts the ongoing notification for a screened call. updateNotification chooses what
 * to show from the call's state and uses createNotificationBuilder for the title, text, channel
 * and timing. It then adds the hang-up, optional transcript and answer buttons, whose broadcasts
 * IncomingCallIntentHandler handles. It posts or cancels through tasks on the lightweight
 * executor. When the optional bubble gate is present and enabled, both update and cancel return at
 * once. Every public path returns a future so that callers can chain steps.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.android.dialer.revelio.impl.notification.RevelioNotificationListener_Receiver;

import java.util.Optional;

public final class RevelioScreeningNotifier {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier");
   private final Context context;
   /**
    * Public so that DelayedNotificationFunction can schedule its delayed step on it.
    */
   public final ListeningScheduledExecutorService scheduledExecutor;
   private final ListeningExecutorService lightweightExecutor;
   /**
    * Optional TextFormatter that, when present, supplies the formatted number appended to the
    * ringing notification's text.
    */
   private final Optional callerNameFormatter;
   private final ContactsRepository geocoder;
   private final CallSourceLabelProvider contactLookup;
   /**
    * Its a() result, cast to Boolean, decides whether the transcript button is added.
    */
   private final BindingProvider transcriptFlag;
   /**
    * Optional BubbleGate; when it is present and enabled, update and cancel leave the notification
    * untouched.
    */
   public final Optional tidepodsFlag;

   public RevelioScreeningNotifier(Context context, ListeningScheduledExecutorService scheduledExecutor, ListeningExecutorService lightweightExecutor, Optional callerNameFormatter, ContactsRepository geocoder, CallSourceLabelProvider contactLookup, BindingProvider transcriptFlag, Optional tidepodsFlag) {
      this.context = context;
      this.scheduledExecutor = scheduledExecutor;
      this.lightweightExecutor = lightweightExecutor;
      this.callerNameFormatter = callerNameFormatter;
      this.geocoder = geocoder;
      this.contactLookup = contactLookup;
      this.transcriptFlag = transcriptFlag;
      this.tidepodsFlag = tidepodsFlag;
   }

   /**
    * Adds one button that broadcasts the reject action, labelled with the given string resource in
    * a fixed text colour.
    */
   private final void addHangupAction(Notification.Builder builder, int dislikeText) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "addHangupAction", 223, "RevelioScreeningNotifier.java");
      logApi.q("will show \"hang-up\" action in the ongoing active call Notification");
      PendingIntent hangupIntent = createActionIntent(this.context, "com.android.incallui.ACTION_REJECT_REVELIO_INCOMING_CALL");
      Icon rejectCallIcon = Icon.createWithResource(this.context, 2131231164);
      Spannable hangupSpannable = this.buildColoredText(dislikeText, 2131099777);
      Notification.Action.Builder hangupActionBuilder = new Notification.Action.Builder(rejectCallIcon, hangupSpannable, hangupIntent);
      Notification.Action hangupAction = hangupActionBuilder.build();
      builder.addAction(hangupAction);
   }

   /**
    * Wraps the string resource in a SpannableString and colours all of it, from index 0 to its
    * length, with a single foreground span.
    */
   private final Spannable buildColoredText(int stringId, int textColor) {
      SpannableString spannable = new SpannableString(this.context.getText(stringId));
      ForegroundColorSpan spans = new ForegroundColorSpan(this.context.getColor(textColor));
      spannable.setSpan(spans, 0, spannable.length(), 0);
      return spannable;
   }

   /**
    * Explicit broadcast to the notification receiver, with no data. The request code and flags are
    * 0, and the different action strings keep each button's PendingIntent distinct.
    */
   private static PendingIntent createActionIntent(Context context, String intentAction) {
      Intent intent = new Intent(intentAction, (Uri)null, context, RevelioNotificationListener_Receiver.class);
      return PendingIntent.getBroadcast(context, 0, intent, 0);
   }

   /**
    * Formats the number for the current country through the geocoder. A null result falls back to
    * a fixed unknown-label string, which is loaded even when it goes unused.
    */
   private final CharSequence getLabelForNumber(String phoneNumber) {
      String cc = CountryIsoUtil.getCurrentCountryIso(this.context);
      String geocode = this.geocoder.formatNumber(phoneNumber, cc);
      String unknownString = this.context.getString(2132018622);
      CharSequence label;
      if(geocode != null) {
         label = geocode;
      } else {
         label = unknownString;
      }

      return label;
   }

   public final ListenableFuture updateNotification(CallInfo call) {
      PendingIntent intent;
      Icon rejectCallIcon;
      // With the bubble gate enabled nothing is posted, and the returned future is already
      // complete.
      if(this.tidepodsFlag.isPresent() && ((BubbleGate)this.tidepodsFlag.get()).isEnabled()) {
         LogBuilder tidepodsLog = (LogBuilder) LOGGER.atInfo();
         tidepodsLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "updateNotification", 150, "RevelioScreeningNotifier.java");
         tidepodsLog.q("Tidepods Revelio notification enabled");
         return ImmediateFuture.NULL;
      }

      // Only calls that are active and not pending get a notification; any other call logs its
      // state and returns a completed future.
      if(!CallStateUtil.isCallActive(call) || CallStateUtil.isCallPending(call)) {
         LogBuilder invalidLog = (LogBuilder) LOGGER.atInfo();
         invalidLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "updateNotification", 155, "RevelioScreeningNotifier.java");
         invalidLog.log("Invalid call screen type: %s, not posting notification", CallUtils.describeState(((DialerCall)call).callStateCode));
         return ImmediateFuture.NULL;
      }

      // While the in-call UI is visible, a disconnecting or on-hold call drops the notification
      // instead of updating it.
      if(InCallPresenter.getInstance().isShowingInCallUi() && (CallStateUtil.isCallDisconnecting(call) || CallStateUtil.isCallOnHold(call))) {
         return this.cancelNotification();
      }

      LogBuilder postingLog = (LogBuilder) LOGGER.atInfo();
      postingLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "updateNotification", 169, "RevelioScreeningNotifier.java");
      postingLog.log("Posting notification for state %s", CallUtils.describeState(((DialerCall)call).callStateCode));
      // The ringing flag becomes the initial argument, which selects the phone_default channel
      // instead of phone_incoming_call.
      Notification.Builder builder = this.createNotificationBuilder(call, CallStateUtil.isCallRinging(call));
      if(CallStateUtil.isCallRinging(call)) {
         // A maximum of zero, a progress of zero and indeterminate set to true show an
         // indeterminate bar.
         builder.setProgress(0, 0, true);
         this.addHangupAction(builder, 2132018181);
      } else if(CallStateUtil.isCallOnHold(call)) {
         // An on-hold call without SMS info keeps the bar. With SMS info the bar is left out, and
         // the body shows that message instead.
         if(!((DialerCall)call).optionalSmsInfo.isPresent()) {
            builder.setProgress(0, 0, true);
         }

         this.addHangupAction(builder, 2132018181);
      } else if(CallStateUtil.isCallDisconnecting(call)) {
         // Overrides the chronometer that createNotificationBuilder turns on for disconnecting
         // calls, and the hang-up button gets a different label here.
         builder.setUsesChronometer(false);
         this.addHangupAction(builder, 2132018180);
      }

      // The flag's value must be a non-null Boolean, because unboxing a null throws.
      Boolean enableTranscript = (Boolean)this.transcriptFlag.a();
      if(!enableTranscript.booleanValue()) {
         LogBuilder transcriptLog = (LogBuilder) LOGGER.atInfo();
         transcriptLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "addViewTranscriptAction", 239, "RevelioScreeningNotifier.java");
         transcriptLog.q("enable_revelio_transcript flag is disabled, will not show \"view transcript\" action");
      } else {
         LogBuilder transcriptLog = (LogBuilder) LOGGER.atInfo();
         transcriptLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "addViewTranscriptAction", 244, "RevelioScreeningNotifier.java");
         transcriptLog.q("will show \"view transcript\" action in the incoming call Notification");
         // The transcript button uses the same icon resource as hang-up but broadcasts the
         // view-transcript action.
         intent = createActionIntent(this.context, "com.android.incallui.ACTION_VIEW_REVELIO_TRANSCRIPT");
         rejectCallIcon = Icon.createWithResource(this.context, 2131231164);
         Spannable transcriptSpannable = this.buildColoredText(2132018232, 2131100172);
         Notification.Action.Builder transcriptActionBuilder = new Notification.Action.Builder(rejectCallIcon, transcriptSpannable, intent);
         Notification.Action transcriptAction = transcriptActionBuilder.build();
         builder.addAction(transcriptAction);
      }

      LogBuilder answerLog = (LogBuilder) LOGGER.atInfo();
      answerLog.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "addAnswerAction", 208, "RevelioScreeningNotifier.java");
      answerLog.q("will show \"answer\" action in the incoming call Notification");
      // Every call that reaches this point gets the answer button. Buttons are added in the order
      // hang-up, transcript, answer, wherever each applies.
      intent = createActionIntent(this.context, "com.android.incallui.ACTION_ANSWER_REVELIO_INCOMING_CALL");
      rejectCallIcon = Icon.createWithResource(this.context, 2131231164);
      Spannable answerSpannable = this.buildColoredText(2132018177, 2131100167);
      Notification.Action.Builder answerActionBuilder = new Notification.Action.Builder(rejectCallIcon, answerSpannable, intent);
      Notification.Action answerAction = answerActionBuilder.build();
      builder.addAction(answerAction);
      Notification notification = builder.build();
      ListenableFuture future;
      // For a disconnecting call the old notification is cancelled first, and the post starts only
      // after that future completes; DirectExecutor starts it on the completing thread.
      if(CallStateUtil.isCallDisconnecting(call)) {
         future = FutureTransforms.transformAsync(this.cancelNotification(), new PostNotificationFunction(this, notification), DirectExecutor.INSTANCE);
      } else {
         future = this.postNotification(notification);
      }

      return future;
   }

   /**
    * Submits the shared cancel task to the lightweight executor; when the bubble gate is enabled,
    * it returns a completed future instead.
    */
   public final ListenableFuture cancelNotification() {
      if(this.tidepodsFlag.isPresent() && ((BubbleGate)this.tidepodsFlag.get()).isEnabled()) {
         LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
         logApi.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "cancelNotification", 191, "RevelioScreeningNotifier.java");
         logApi.q("Tidepods Revelio notification enabled");
         return ImmediateFuture.NULL;
      }

      return FutureTransforms.submit(CancelNotificationTask2.INSTANCE, this.lightweightExecutor);
   }

   /**
    * The notification is shown on the lightweight executor, and the future completes once the task
    * has run.
    */
   public final ListenableFuture postNotification(Notification notification) {
      PostNotificationTask postTask = new PostNotificationTask(notification);
      return FutureTransforms.submit(postTask, this.lightweightExecutor);
   }

   /**
    * Title and body come from one of two branches. SMS info on a disconnecting or on-hold call
    * uses the SMS-based title and message; otherwise the call must be ringing or on hold, or an
    * AssertionError names its state.
    */
   public final Notification.Builder createNotificationBuilder(CallInfo call, boolean initial) {
      DialerCall dialerCall = (DialerCall)call;
      String title;
      if(dialerCall.optionalSmsInfo.isPresent() && (CallStateUtil.isCallDisconnecting(call) || CallStateUtil.isCallOnHold(call))) {
         // A label for the call's state type wins. Otherwise the formatted or unknown number label
         // fills a second title string.
         Optional callTypeLabel = this.contactLookup.getLabelForType(call.getState());
         if(callTypeLabel.isPresent()) {
            title = this.context.getString(2132018001, callTypeLabel.get());
         } else {
            title = this.context.getString(2132018002, this.getLabelForNumber(call.getName()));
         }
      } else {
         // States outside ringing and on hold, when the SMS case does not apply, raise an
         // AssertionError that names the state.
         if(!CallStateUtil.isCallRinging(call) && !CallStateUtil.isCallOnHold(call)) {
            String callStateString = CallUtils.describeState(dialerCall.callStateCode);
            String error = callStateString.length() != 0?"Invalid call screen type: ".concat(callStateString):new String("Invalid call screen type: ");
            throw new AssertionError(error);
         }

         title = this.context.getString(2132018441);
      }

      CharSequence contentText;
      if(dialerCall.optionalSmsInfo.isPresent() && (CallStateUtil.isCallDisconnecting(call) || CallStateUtil.isCallOnHold(call))) {
         contentText = ((CallLocationProto)dialerCall.optionalSmsInfo.get()).message;
      } else if(!CallStateUtil.isCallRinging(call) && !CallStateUtil.isCallOnHold(call)) {
         int callState = dialerCall.callStateCode;
         String callStateString = CallUtils.describeState(callState);
         String error = callStateString.length() != 0?"Invalid call screen type: ".concat(callStateString):new String("Invalid call screen type: ");
         throw new AssertionError(error);
      } else {
         // Starts empty, so a missing formatter or a null result adds nothing.
         String labelString = "";
         if(this.callerNameFormatter.isPresent()) {
            TextFormatter textFormatter = (TextFormatter)this.callerNameFormatter.get();
            String callerName = call.getName();
            String countryCode = dialerCall.countryIso;
            String formattedNumber = textFormatter.format(callerName, countryCode);
            labelString = StringUtil.nullToEmpty(formattedNumber);
         }

         CharSequence label;
         Optional callTypeLabel = this.contactLookup.getLabelForType(call.getState());
         // A type label replaces the number label entirely and is never combined with the
         // formatted number.
         if(callTypeLabel.isPresent()) {
            label = (CharSequence)callTypeLabel.get();
         } else {
            label = this.getLabelForNumber(call.getName());
            if(!labelString.isEmpty()) {
               String labelText = String.valueOf(label);
               // Joined as label, space, bullet, space, formatted number; for example, a
               // 10-character label and a 12-character number give a capacity of 25.
               label = (new StringBuilder(labelText.length() + 3 + labelString.length())).append(labelText).append(" • ").append(labelString).toString();
            }
         }

         contentText = label;
      }

      // Ongoing, so the user cannot swipe it away, and it alerts only the first time it is posted.
      Notification.Builder builder = (new Notification.Builder(this.context)).setOngoing(true).setOnlyAlertOnce(true);
      if(CallStateUtil.isCallDisconnecting(call)) {
         // Disconnecting calls get a full-screen intent that opens the in-call activity, with all
         // three flags false.
         Intent answerIntent = InCallActivityIntents.createIntent(this.context, false, false, false);
         PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, answerIntent, 0);
         builder.setFullScreenIntent(pendingIntent, true);
      }

      if(initial) {
         // Notification channels exist only from API 26, so older versions skip setting one.
         if(Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId("phone_default");
         }
      } else if(Build.VERSION.SDK_INT >= 26) {
         builder.setChannelId("phone_incoming_call");
      }

      builder.setCategory("call");
      builder.setSmallIcon(2131231164);
      builder.setColor(ClientInfoUtils.getAccentColor(this.context));
      // Disconnecting calls switch the chronometer on, with call.getId() as the when value.
      if(CallStateUtil.isCallDisconnecting(call)) {
         builder.setUsesChronometer(true);
         builder.setWhen(call.getId());
      } else {
         builder.setUsesChronometer(false);
      }

      builder.setContentTitle(title);
      builder.setSmallIcon(2131231164);
      builder.setContentText(contentText);
      return builder;
   }
}

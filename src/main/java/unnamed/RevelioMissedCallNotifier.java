/*
 * Builds missed-call notifications and their intents. postMissedCallNotification runs a
 * CallLogEntryLookup on the background executor and feeds its result to a
 * MissedCallNotificationBuilder on the callback executor. The other methods are helpers: one
 * creates the shared group builder, and two create the tap and dismiss PendingIntents.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

public final class RevelioMissedCallNotifier {
   /**
    * Two column names, _id and number, shared as a public constant.
    */
   public static final String[] PROJECTION = new String[]{"_id", "number"};
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier");
   public final Context context;
   private final ListeningExecutorService callbackExecutor;
   private final ListeningScheduledExecutorService backgroundExecutor;
   public final ContactsRepository callDetailsCache;
   public final CallSourceLabelProvider contactLookup;
   public final DialerNotificationManagerCompatSync metrics;

   public RevelioMissedCallNotifier(Context context, ListeningExecutorService lightweightExecutor, ListeningScheduledExecutorService backgroundExecutor, ContactsRepository callDetailsCache, CallSourceLabelProvider contactLookup, DialerNotificationManagerCompatSync notifier) {
      this.context = context;
      this.callbackExecutor = lightweightExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.callDetailsCache = callDetailsCache;
      this.contactLookup = contactLookup;
      this.metrics = notifier;
   }

   public final ListenableFuture postMissedCallNotification(long callId, String transcript, int childCount, Optional callInfo) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier", "postMissedCallNotification", 96, "RevelioMissedCallNotifier.java");
      logApi.q("enter");
      MissedCallNotificationBuilder notificationBuilder = new MissedCallNotificationBuilder(this, callId, childCount, transcript, callInfo);
      // The lookup callable is wrapped and submitted on the scheduled executor, used here as a
      // plain ListeningExecutorService. The builder, which already holds the call id, child count,
      // transcript and call info, then consumes the lookup result.
      return FutureTransforms.transform(((ListeningExecutorService)this.backgroundExecutor).submit(Callables.wrapCallable(new CallLogEntryLookup(this, callId))), notificationBuilder, this.callbackExecutor);
   }

   /**
    * Every notification from this builder shares the MissedCallGroup key, cancels itself on tap
    * and alerts only once. The caller's timestamp becomes the displayed time.
    */
   public final CompatNotificationBuilder buildMissedCallGroup(long timestamp) {
      CompatNotificationBuilder builder = new CompatNotificationBuilder(this.context, "phone_missed_call");
      builder.groupKey = "MissedCallGroup";
      builder.setSmallIcon(2131231162);
      builder.color = ClientInfoUtils.getAccentColor(this.context);
      builder.setAutoCancel(true);
      builder.setOnlyAlertOnce(true);
      builder.setShowWhen();
      builder.setDefaults(2);
      builder.setWhen(timestamp);
      return builder;
   }

   /**
    * Opens the main activity with tab extra 1, and carries the call URI as data when call info is
    * present. Every call uses request code 0, so the data is what keeps the intents for different
    * calls apart.
    */
   public final PendingIntent createContentIntent(Optional callInfo) {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(this.context, "com.android.dialer.main.impl.MainActivity"));
      intent.setAction("ACTION_SHOW_TAB");
      intent.putExtra("EXTRA_SHOW_TAB", 1);
      if(callInfo.isPresent()) {
         intent.setData(((CallInfo2)callInfo.get()).callUri);
      }

      return PendingIntent.getActivity(this.context, 0, intent, 134217728);
   }

   /**
    * Sends the single-missed-call cancel action to the call-log notifications service. The call
    * URI, when present, identifies which call.
    */
   public final PendingIntent createCancelIntent(Optional callInfo) {
      Intent intent = new Intent();
      ComponentName componentName = new ComponentName(this.context, "com.android.dialer.app.calllog.CallLogNotificationsService");
      intent.setComponent(componentName);
      intent.setAction("com.android.dialer.calllog.ACTION_CANCEL_SINGLE_MISSED_CALL");

      if(callInfo.isPresent()) {
         intent.setData(((CallInfo2) callInfo.get()).callUri);
      }

      return PendingIntent.getService(this.context, 0, intent, 0);
   }
}

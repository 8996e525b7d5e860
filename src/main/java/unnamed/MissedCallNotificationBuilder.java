/*
 * Builds and posts the missed-call notification once the call log lookup result arrives as an
 * Optional. apply() picks a display name and builds a group summary and a per-call notification
 * from the notifier's group builder, both with the same title and with intents derived from the
 * lookup result. It then hands the per-call builder to the optional callbacks and adds call-back
 * and message actions when a number is known. Finally it posts the notification under the call
 * time as its tag.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

final class MissedCallNotificationBuilder implements Function {

    private final RevelioMissedCallNotifier notifier;
    private final long callDateMillis;
    private final int callType;
    private final String number;
    /**
     * When present, its value is passed to a MissedCallSummaryConsumer built from the notifier,
     * the display name and the per-call builder.
     */
    private final Optional callbacks;

    public MissedCallNotificationBuilder(RevelioMissedCallNotifier notifier, long callDateMillis, int callType, String number, Optional callbacks) {
        this.notifier = notifier;
        this.callDateMillis = callDateMillis;
        this.callType = callType;
        this.number = number;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply(Object callLogEntryInfo) {
        RevelioMissedCallNotifier notifier = this.notifier;
        long callDateMillis = this.callDateMillis;
        int callType = this.callType;
        String number = this.number;
        Optional callbacks = this.callbacks;
        Optional info = (Optional) callLogEntryInfo;
        // The call time as decimal text, so 1234 becomes "1234", is the tag passed with id 1 when
        // the notification is posted.
        String key = Long.toString(callDateMillis);
        Optional contactInfoOptional = notifier.contactLookup.getLabelForType(callType);
        CharSequence contactName;
        // A type label is used only when there is no number. Otherwise the number is formatted for
        // the current country ISO, and a null result falls back to a string resource. With no
        // number and no label, formatNumber receives null, and its result or the fallback becomes
        // the name.
        if (number == null && contactInfoOptional.isPresent()) {
            contactName = (CharSequence) contactInfoOptional.get();
        } else {
            String latestCountryIso = CountryIsoUtil.getCurrentCountryIso(notifier.context);
            CharSequence postDialDigits = notifier.callDetailsCache.formatNumber(number, latestCountryIso);
            String unknown = notifier.context.getString(2132018622);
            if (postDialDigits == null) {
                contactName = unknown;
            } else {
                contactName = postDialDigits;
            }
        }
        CompatNotificationBuilder groupSummaryBuilder = notifier.buildMissedCallGroup(callDateMillis);
        groupSummaryBuilder.setContentTitle(notifier.context.getText(2132018217));
        groupSummaryBuilder.contentIntent = notifier.createContentIntent(info);
        groupSummaryBuilder.setDeleteIntent(notifier.createCancelIntent(info));
        CompatNotificationBuilder builder = notifier.buildMissedCallGroup(callDateMillis);
        builder.setContentTitle(notifier.context.getText(2132018217));
        builder.setContentText(contactName);
        builder.contentIntent = notifier.createContentIntent(info);
        builder.setDeleteIntent(notifier.createCancelIntent(info));
        builder.contentIntent = notifier.createContentIntent(info);
        // The summary is built first so that it can be stored in the per-call builder's
        // outNotification before that builder is built.
        Notification summary = groupSummaryBuilder.build2();
        builder.outNotification = summary;
        // The callbacks see the builder before any actions are added below.
        callbacks.ifPresent(new MissedCallSummaryConsumer(notifier, contactName, builder));
        // Both actions need a number to dial or text, so calls without one get no actions.
        if (number != null) {
            RevelioMissedCallNotifier.LOGGER
                    .atInfo()
                    .X("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier", "addMissedCallNotificationActions", 169, "RevelioMissedCallNotifier.java")
                    .q("Call back and Message Actions added to missed call notification");
            String callBackText = notifier.context.getString(2132018214);
            Context context = notifier.context;
            Intent callBackIntent = new Intent();
            callBackIntent.setComponent(new ComponentName(context, "com.android.dialer.app.calllog.CallLogNotificationsService"));
            callBackIntent.setAction("com.android.dialer.calllog.CALL_BACK_FROM_MISSED_CALL_NOTIFICATION");
            callBackIntent.putExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER", number);
            // The request code is the call time narrowed to int, which keeps its low 32 bits; for
            // example, 4294967301 gives 5. It keeps the pending intents of different calls apart,
            // because their intents differ only in extras, which PendingIntent matching ignores.
            PendingIntent callBackPendingIntent = PendingIntent.getService(context, (int) callDateMillis, callBackIntent, 134217728);
            NotificationAction callBackAction = new NotificationActionBuilder(2131231164, callBackText, callBackPendingIntent).build();
            builder.addAction(callBackAction);
            String messageText = notifier.context.getString(2132018215);
            Context smsContext = notifier.context;
            Intent messageIntent = new Intent();
            messageIntent.setComponent(new ComponentName(smsContext, "com.android.dialer.app.calllog.CallLogNotificationsActivity"));
            messageIntent.setAction("com.android.dialer.calllog.SEND_SMS_FROM_MISSED_CALL_NOTIFICATION");
            messageIntent.putExtra("MISSED_CALL_NUMBER", number);
            // Uses the same request code as the call-back action, but as an activity PendingIntent
            // with a different component and action, so the two do not collide.
            PendingIntent smsPendingIntent = PendingIntent.getActivity(smsContext, (int) callDateMillis, messageIntent, 134217728);
            NotificationAction smsAction = new NotificationActionBuilder(2131231154, messageText, smsPendingIntent).build();
            builder.addAction(smsAction);
        }
        // Posts the per-call notification; apply returns null, so the caller gets no value back.
        notifier.metrics.notify(key, 1, builder.build2());
        return null;
    }
}

package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CallLog.Calls;
import android.text.TextUtils;

import com.android.dialer.main.impl.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * Shows the notifications of missed calls: a group summary, and one notification per new missed
 * call from the call log (tagged with the caller's number, or with the call itself when the caller
 * withheld the number, so a call already shown is not shown twice). Each caller is looked up among
 * the contacts (a withheld caller is shown by the label of its presentation), and a caller who is
 * no contact may be shown as the verified business the carrier names. Clearing the notifications
 * marks the calls as read.
 */
public final class MissedCallNotifier {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/app/calllog/MissedCallNotifier");
  /** The group of the missed call notifications (see MissedCallFilters). */
  public static final String GROUP = "MissedCallGroup";
  private static final String CHANNEL = "phone_missed_call";

  public final Context context;
  public final DialerNotificationManagerCompat notificationHelper;
  public final CallLog callLog;
  /** Gives the carrier's verification lookup of callers, when there is one. */
  public final Supplier<Optional> carrierInfo;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightweightExecutor;

  public MissedCallNotifier(Context context) {
    this.context = context;
    ListeningExecutorService executor =
        MoreExecutors.listeningDecorator((ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR);
    this.backgroundExecutor = executor;
    this.lightweightExecutor = executor;
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    this.notificationHelper =
        new DialerNotificationManagerCompat(
            context,
            executor,
            executor,
            notificationManager,
            new NotificationChannelManagerCompat(
                context, executor, notificationManager, () -> Boolean.FALSE));
    this.callLog = new CallLog(context);
    CallScreenComponent component = ComponentLocator.get(context, CallScreenComponent.class);
    this.carrierInfo =
        () ->
            Optional.of(
                new CachedCallVerificationInfoLookup(
                    (InCallUpdatePropagatorImpl) component.getLazyCallProvider(),
                    component.createCallLogComponent()));
  }

  /**
   * Shows the notifications of the new missed calls (at most {@code count} of the latest), or
   * removes them all when there is none.
   */
  public void populateMissedCalls(int count) {
    List<MissedCall> missedCalls = readNewMissedCalls(count);
    if (missedCalls.isEmpty()) {
      NotificationHelper.cancelMissedCallNotifications(context);
      return;
    }
    MissedCall first = missedCalls.get(0);
    Notification summary =
        newBuilder()
            .setContentTitle(context.getText(R.string.notification_missed_call_title))
            .setContentText(
                missedCalls.size() == 1
                    ? context.getString(
                        R.string.notification_missed_call_from,
                        callerName(
                            first,
                            (ContactLookupResult)
                                callLog.lookup(first.callerNumber, first.callType, first.countryIso)))
                    : String.valueOf(missedCalls.size()))
            .setGroupSummary(true)
            .build();
    FutureErrors.logOnFailure(
        FutureTransforms.transformAsync(
            Futures.immediateFuture(summary),
            new MissedCallNotificationHandler(this, true, missedCalls),
            lightweightExecutor),
        "Failed to post the missed call notifications.");
  }

  /** The notification of a missed call from a contact, or from a caller nobody verified. */
  public ListenableFuture notifyVerifiedCall(MissedCall missedCall, ContactLookupResult result) {
    return notifyVerifiedCall(missedCall, result, CallVerificationInfo.empty());
  }

  /** The notification of a missed call, showing the verified business when there is one. */
  public ListenableFuture notifyVerifiedCall(
      MissedCall missedCall, ContactLookupResult result, CallVerificationInfo verification) {
    CharSequence title = callerName(missedCall, result);
    CharSequence text = context.getText(R.string.notification_missed_call_title);
    if (verification != null && verification.businessName != null && verification.businessName.isPresent()) {
      title = (CharSequence) verification.businessName.get();
      if (verification.callReason != null && verification.callReason.isPresent()) {
        text = (CharSequence) verification.callReason.get();
      }
    }
    return Futures.immediateFuture(buildCallNotification(missedCall, title, text));
  }

  /** The name a missed call is shown by: its contact's, its presentation's label, or its number. */
  private CharSequence callerName(MissedCall missedCall, ContactLookupResult result) {
    if (result != null && result.info != null && !TextUtils.isEmpty(result.info.name)) {
      return result.info.name;
    }
    return new ContactsRepository(context)
        .formatNumber(missedCall.callerNumber, CountryIsoUtil.getCurrentCountryIso(context));
  }

  /** The notification of a missed call that shows only its number. */
  public Notification buildPlainNotification(MissedCall missedCall) {
    return buildCallNotification(
        missedCall, missedCall.callerNumber, context.getText(R.string.notification_missed_call_title));
  }

  private Notification buildCallNotification(
      MissedCall missedCall, CharSequence title, CharSequence text) {
    // Each call's intents carry its uri, so those of two calls stay two pending intents.
    Intent dismiss = new Intent();
    dismiss.setComponent(
        new ComponentName(context, "com.android.dialer.app.calllog.CallLogNotificationsService"));
    dismiss.setAction("com.android.dialer.calllog.ACTION_CANCEL_SINGLE_MISSED_CALL");
    dismiss.setData(missedCall.callUri);
    Notification.Builder builder =
        newBuilder()
            .setContentTitle(title)
            .setContentText(text)
            .setDeleteIntent(
                PendingIntent.getService(context, 0, dismiss, PendingIntent.FLAG_IMMUTABLE));
    if (!TextUtils.isEmpty(missedCall.callerNumber)) {
      Intent callBack = new Intent();
      callBack.setData(missedCall.callUri);
      callBack.setComponent(
          new ComponentName(context, "com.android.dialer.app.calllog.CallLogNotificationsService"));
      callBack.setAction("com.android.dialer.calllog.CALL_BACK_FROM_MISSED_CALL_NOTIFICATION");
      callBack.putExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER", missedCall.callerNumber);
      builder.addAction(
          new Notification.Action.Builder(
                  null,
                  context.getText(R.string.notification_missed_call_back),
                  PendingIntent.getService(context, 0, callBack, PendingIntent.FLAG_IMMUTABLE))
              .build());
      Intent message = new Intent();
      message.setData(missedCall.callUri);
      message.setComponent(
          new ComponentName(context, "com.android.dialer.app.calllog.CallLogNotificationsActivity"));
      message.setAction("com.android.dialer.calllog.SEND_SMS_FROM_MISSED_CALL_NOTIFICATION");
      message.putExtra("MISSED_CALL_NUMBER", missedCall.callerNumber);
      builder.addAction(
          new Notification.Action.Builder(
                  null,
                  context.getText(R.string.notification_missed_call_message),
                  PendingIntent.getActivity(context, 0, message, PendingIntent.FLAG_IMMUTABLE))
              .build());
    }
    return builder.build();
  }

  private Notification.Builder newBuilder() {
    Intent callLog =
        new Intent(context, MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1)
            .putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false);
    return new Notification.Builder(context, CHANNEL)
        .setSmallIcon(R.drawable.ic_call_missed)
        .setGroup(GROUP)
        .setAutoCancel(true)
        .setCategory(Notification.CATEGORY_MISSED_CALL)
        .setContentIntent(
            PendingIntent.getActivity(context, 0, callLog, PendingIntent.FLAG_IMMUTABLE));
  }

  /** The latest new missed calls of the call log that are not read, newest first. */
  private List<MissedCall> readNewMissedCalls(int count) {
    List<MissedCall> missedCalls = new ArrayList<>();
    if (count <= 0 || !PermissionUtil.hasCallLogReadPermissions(context)) {
      return missedCalls;
    }
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                Calls.CONTENT_URI,
                new String[] {Calls.NUMBER, Calls.NUMBER_PRESENTATION, Calls.COUNTRY_ISO, Calls._ID},
                Calls.TYPE + " = ? AND " + Calls.NEW + " = 1 AND " + Calls.IS_READ + " = 0",
                new String[] {String.valueOf(Calls.MISSED_TYPE)},
                Calls.DATE + " DESC")) {
      while (cursor != null && cursor.moveToNext() && missedCalls.size() < count) {
        String number = cursor.getString(0);
        Uri callUri = ContentUris.withAppendedId(Calls.CONTENT_URI, cursor.getLong(3));
        // A withheld number is no tag: the call's own uri tags its notification.
        missedCalls.add(
            new MissedCall(
                TextUtils.isEmpty(number) ? callUri.toString() : number,
                number,
                cursor.getInt(1),
                cursor.getString(2),
                callUri));
      }
    }
    return missedCalls;
  }
}

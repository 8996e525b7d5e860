/*
 * Drives missed-call notifications end to end. A fake system call log is filled with new missed
 * calls, and then either Telecom's show-missed-calls broadcast or the screening notifier makes the
 * app post notifications. The tests read the results back from the shadow notification manager.
 * Each notification action is exercised by taking the intent saved in its pending intent and
 * starting CallLogNotificationsService with it. The tests then wait on the call log's is_read
 * column or on a started activity. Each test installs its own call log and grants
 * POST_NOTIFICATIONS before posting, and DeviceProcess.end runs after every test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import com.android.dialer.app.calllog.CallLogNotificationsService;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.DialerInjectingApplication;
import unnamed.RevelioMissedCallNotifier;

/** Telecom's request to show missed calls posts one notification per call, whose actions act on it. */
@RunWith(RobolectricTestRunner.class)
public class MissedCallNotificationTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Keeps only per-call notifications: those on the phone_missed_call channel whose flags lack the
   * group-summary bit. This keeps the summary posted beside them out of every size the tests wait
   * for.
   */
  private static List<Notification> missedCallNotifications(NotificationManager manager) {
    List<Notification> found = new ArrayList<>();
    for (Notification notification : shadowOf(manager).getAllNotifications()) {
      if ("phone_missed_call".equals(notification.getChannelId())
          && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
        found.add(notification);
      }
    }
    return found;
  }

  /**
   * Matches the title exactly, formatting included: "+1 650-555-0101" matches, "+16505550101" does
   * not. Returns null when no per-call notification has that title.
   */
  private static Notification from(NotificationManager manager, String number) {
    for (Notification notification : missedCallNotifications(manager)) {
      if (number.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
        return notification;
      }
    }
    return null;
  }

  /** Runs the service that the pending intent starts, as Android does, until the condition holds. */
  private static void run(PendingIntent pendingIntent, BooleanSupplier done) throws Exception {
    // Delivers the intent the notification would fire by starting the service with flags 0 and
    // start id 1, as the system would, rather than sending the pending intent itself.
    Intent intent = shadowOf(pendingIntent).getSavedIntent();
    Robolectric.buildService(CallLogNotificationsService.class, intent).create().startCommand(0, 1);
    AnnotatedCallLogTest.await(done);
  }

  private static boolean isRead(long callId) {
    try (Cursor cursor =
        RuntimeEnvironment.getApplication()
            .getContentResolver()
            .query(CallLog.Calls.CONTENT_URI, new String[] {"is_read"}, "_id = " + callId, null, null)) {
      // True only when the row exists and its is_read is 1; a missing row or any other value
      // counts as unread.
      return cursor.moveToFirst() && cursor.getInt(0) == 1;
    }
  }

  @Test
  public void eachMissedCallsNotificationCallsBackAndClearsItsOwnCall() throws Exception {
    FakeSystemCallLog log = FakeSystemCallLog.install();
    // Call 4 joins call 1, which the test also expects in the log, so the broadcast's count of 2
    // matches two notifications.
    log.add(4, "+16505550199", System.currentTimeMillis() - 30_000, CallLog.Calls.MISSED_TYPE, true);
    Application app = RuntimeEnvironment.getApplication();
    // Posting notifications needs this runtime permission.
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    // setPackage keeps the broadcast to this app's own receiver; the count extra carries how many
    // missed calls Telecom reports.
    app.sendBroadcast(
        new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .setPackage(app.getPackageName())
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, 2));
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).size() == 2);

    // Calls 1 and 4 are missed and new: each has its notification, whose actions name its number.
    Notification first = from(manager, "+1 650-555-0101");
    Notification second = from(manager, "+1 650-555-0199");
    for (Notification missed : List.of(first, second)) {
      // Stripping spaces and hyphens turns the shown title "+1 650-555-0199" back into
      // "+16505550199", the form each action's intent carries.
      String number =
          missed.extras.getCharSequence(Notification.EXTRA_TITLE).toString().replaceAll("[ -]", "");
      assertEquals("Call back", missed.actions[0].title.toString());
      // Action 0, Call back, carries the number under Telecom's extra; action 1 carries it under
      // MISSED_CALL_NUMBER.
      assertEquals(number, shadowOf(missed.actions[0].actionIntent).getSavedIntent()
          .getStringExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER));
      assertEquals(number, shadowOf(missed.actions[1].actionIntent).getSavedIntent()
          .getStringExtra("MISSED_CALL_NUMBER"));
    }

    // Call back calls the first number, marks its call read and removes its notification only.
    run(first.actions[0].actionIntent, () -> shadowOf(app).peekNextStartedActivity() != null);
    // The wait ends once the service has started an activity; peeking leaves it queued, so
    // getNextStartedActivity below still takes it.
    assertEquals(true, isRead(1));
    Intent call = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The scheme-specific part of the tel: URI is the bare number.
    assertEquals("+16505550101", call.getData().getSchemeSpecificPart());
    // Equality with List.of(second) shows the first notification is gone and the second is the
    // only per-call notification left.
    assertEquals(List.of(second), missedCallNotifications(manager));
    assertEquals(false, isRead(4));

    // Dismissing the second notification marks its call read.
    run(second.deleteIntent, () -> isRead(4));
    assertEquals(true, isRead(4));

    // A count of zero (the calls were read) removes what is left.
    app.sendBroadcast(
        new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .setPackage(app.getPackageName())
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, 0));
    // The wait ignores the summary, so the next check over every notification shows the group
    // summary went as well.
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).isEmpty());
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }

  /** Adds a new missed call from a caller whose number the network withheld. */
  private static void addWithheld(FakeSystemCallLog log, long id, long date, int presentation) {
    // The row is added with an empty number and its presentation is set afterwards through update,
    // since add takes no presentation. The id appended to the URI limits the update to that row.
    log.add(id, "", date, CallLog.Calls.MISSED_TYPE, true);
    ContentValues values = new ContentValues();
    values.put("presentation", presentation);
    log.update(ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id), values, null, null);
  }

  private static void showMissedCalls(Application app, int count) {
    app.sendBroadcast(
        new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .setPackage(app.getPackageName())
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, count));
  }

  @Test
  public void eachWithheldMissedCallHasItsOwnNotificationNamedByItsPresentation() throws Exception {
    FakeSystemCallLog log = FakeSystemCallLog.install();
    long now = System.currentTimeMillis();
    // Call 5, ten seconds ago, is the latest of the three; call 4 is twenty and call 6 thirty
    // seconds old. A count of 1 therefore shows call 5 alone.
    addWithheld(log, 4, now - 20_000, CallLog.Calls.PRESENTATION_PAYPHONE);
    addWithheld(log, 5, now - 10_000, CallLog.Calls.PRESENTATION_UNKNOWN);
    addWithheld(log, 6, now - 30_000, CallLog.Calls.PRESENTATION_RESTRICTED);
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    // The latest missed call alone: its notification and the summary both name its presentation.
    showMissedCalls(app, 1);
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).size() == 1);
    assertNotNull(from(manager, "Unknown"));
    // The summary is fetched by its tag and id 1, because missedCallNotifications filters
    // summaries out.
    Notification summary = shadowOf(manager).getNotification("GroupSummary_MissedCall", 1);
    assertEquals(
        "Missed call from Unknown", summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // All four: each withheld call keeps a notification of its own, beside the caller's.
    showMissedCalls(app, 4);
    // Four per-call notifications: the three withheld calls plus call 1 from +1 650-555-0101.
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).size() == 4);
    assertNotNull(from(manager, "Unknown"));
    // A payphone presentation is titled "Payphone" and a restricted one "Private number".
    assertNotNull(from(manager, "Payphone"));
    assertNotNull(from(manager, "Private number"));
    assertNotNull(from(manager, "+1 650-555-0101"));
  }

  @Test
  public void eachCallThatScreeningTurnedAwayCallsBackAndMessagesItsOwnNumber() throws Exception {
    FakeSystemCallLog log = FakeSystemCallLog.install();
    long now = System.currentTimeMillis();
    // Calls 4 and 5 match the two notifications posted below; here no broadcast is sent and the
    // notifier is called directly.
    log.add(4, "+16505550198", now - 20_000, CallLog.Calls.MISSED_TYPE, true);
    log.add(5, "+16505550199", now - 10_000, CallLog.Calls.MISSED_TYPE, true);
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    CallScreenComponent component =
        (CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent();
    // The app's theme is applied to its context, as its screens do when they start.
    component.getClientInfoUtils();
    RevelioMissedCallNotifier notifier = component.revelioMissedCallNotifier();

    // Each post uses the same time and number as the log entry it stands for.
    notifier.postMissedCallNotification(now - 20_000, "+16505550198", 1, Optional.empty());
    notifier.postMissedCallNotification(now - 10_000, "+16505550199", 1, Optional.empty());
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).size() == 2);
    assertEquals(2, missedCallNotifications(manager).size());

    for (Notification missed : missedCallNotifications(manager)) {
      String number =
          missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString().replaceAll("[ -]", "");
      assertEquals(number, shadowOf(missed.actions[0].actionIntent).getSavedIntent()
          .getStringExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER));
      assertEquals(number, shadowOf(missed.actions[1].actionIntent).getSavedIntent()
          .getStringExtra("MISSED_CALL_NUMBER"));
    }
  }
}

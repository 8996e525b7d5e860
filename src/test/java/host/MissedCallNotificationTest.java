package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.telecom.TelecomManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Telecom's request to show missed calls posts the notification of the new missed call. */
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

  @Test
  public void showMissedCallsBroadcastPostsTheNewMissedCall() throws Exception {
    FakeSystemCallLog.install();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    app.sendBroadcast(
        new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .setPackage(app.getPackageName())
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, 1));
    AnnotatedCallLogTest.await(() -> !missedCallNotifications(manager).isEmpty());

    // Only call 1 of the three is missed and new.
    List<Notification> posted = missedCallNotifications(manager);
    assertEquals(1, posted.size());
    Notification missed = posted.get(0);
    assertEquals("+16505550101", missed.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    List<String> actions = new ArrayList<>();
    for (Notification.Action action : missed.actions) {
      actions.add(action.title.toString());
    }
    assertEquals(List.of("Call back", "Message"), actions);

    // A count of zero (the calls were read) removes it.
    app.sendBroadcast(
        new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .setPackage(app.getPackageName())
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, 0));
    AnnotatedCallLogTest.await(() -> missedCallNotifications(manager).isEmpty());
    assertEquals(0, missedCallNotifications(manager).size());
  }
}

/*
 * Checks that the application Robolectric creates from the manifest is the app's
 * Dialer_Application, and that starting it registered the call notification channels; the test
 * looks each channel up by id in the NotificationManager.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.android.dialer.Dialer_Application;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts through its injecting chain and sets up the app. */
@RunWith(RobolectricTestRunner.class)
public class DialerApplicationStartTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void applicationStartCreatesTheCallNotificationChannels() {
    // No activity is started here, so the channels must exist from application start alone.
    Application application = RuntimeEnvironment.getApplication();
    assertTrue(application instanceof Dialer_Application);

    NotificationManager notificationManager =
        application.getSystemService(NotificationManager.class);
    // The incoming channel is checked for its name and high importance and the missed channel for
    // its name. The low-priority and default channels are checked only for existence.
    NotificationChannel incoming = notificationManager.getNotificationChannel("phone_incoming_call");
    assertNotNull(incoming);
    assertEquals("Incoming calls", incoming.getName().toString());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, incoming.getImportance());
    NotificationChannel missed = notificationManager.getNotificationChannel("phone_missed_call");
    assertNotNull(missed);
    assertEquals("Missed calls", missed.getName().toString());
    assertNotNull(notificationManager.getNotificationChannel("phone_low_priority"));
    assertNotNull(notificationManager.getNotificationChannel("phone_default"));
  }
}

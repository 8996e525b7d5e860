package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.android.dialer.revelio.impl.notification.RevelioNotificationListener_Receiver;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The actions of the automatic screening notification: Answer and Hang up stop the ringing, View
 * transcript does not; each is logged, and with no screening under way nothing else happens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreeningNotificationActionsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Sends the notification's action and returns what it logged: impressions and ringing stops. */
  private static List<String> tap(String action) {
    Application app = RuntimeEnvironment.getApplication();
    ShadowLog.clear();
    app.sendBroadcast(new Intent(action).setClass(app, RevelioNotificationListener_Receiver.class));
    shadowOf(Looper.getMainLooper()).idle();
    List<String> seen = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg.startsWith("Impression: REVELIO_")) {
        seen.add(item.msg.substring("Impression: ".length()).split(" ")[0]);
      } else if (item.msg.startsWith("enter [RingingManager.stopRinging:")) {
        seen.add("stopRinging");
      }
    }
    return seen;
  }

  @Test
  public void eachActionIsLoggedAndAnswerAndHangUpStopTheRinging() {
    assertEquals(
        List.of("REVELIO_ACCEPT_CALL_CLICKED", "stopRinging"),
        tap("com.android.incallui.ACTION_ANSWER_REVELIO_INCOMING_CALL"));
    assertEquals(
        List.of("REVELIO_REJECT_CALL_CLICKED", "stopRinging"),
        tap("com.android.incallui.ACTION_REJECT_REVELIO_INCOMING_CALL"));
    assertEquals(
        List.of("REVELIO_VIEW_TRANSCRIPT_CLICKED"),
        tap("com.android.incallui.ACTION_VIEW_REVELIO_TRANSCRIPT"));
    assertEquals(List.of(), tap("com.android.incallui.ACTION_SOMETHING_ELSE"));
  }
}

package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.android.dialer.feedback.impl.CallFeedbackActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rate call quality: the feedback screen records a rating, or sends the unsubscribe. */
@RunWith(RobolectricTestRunner.class)
public class CallFeedbackTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  private static Intent feedback(Application app, String source) {
    Bundle info = new Bundle();
    info.putString("CONTACT_NAME", "Alice");
    info.putString("com.google.android.ims.caller_source", source);
    return new Intent(app, CallFeedbackActivity.class)
        .putExtra("call_info_bundle", info)
        .putExtra("notification_id", 7);
  }

  @Test
  public void unsubscribeTellsTheCarrierAppsAndFinishes() {
    Application app = RuntimeEnvironment.getApplication();
    CallFeedbackActivity activity =
        Robolectric.buildActivity(
                CallFeedbackActivity.class,
                feedback(app, "CARRIERSERVICES").putExtra("unsubscribe", true))
            .setup()
            .get();
    List<String> packages = new ArrayList<>();
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("com.google.android.ims.receivers.FEEDBACK_UNSUBSCRIBE".equals(sent.getAction())) {
        packages.add(sent.getPackage());
      }
    }
    assertEquals(List.of("com.google.android.ims", "com.google.android.apps.tycho"), packages);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aGoodRatingFinishesAndAnotherAsksWhatWentWrong() {
    Application app = RuntimeEnvironment.getApplication();
    CallFeedbackActivity good =
        Robolectric.buildActivity(
                CallFeedbackActivity.class,
                feedback(app, "CONNECTIVITYMONITOR").putExtra("rating", 5))
            .setup()
            .get();
    assertTrue(good.isFinishing());

    CallFeedbackActivity poor =
        Robolectric.buildActivity(
                CallFeedbackActivity.class, feedback(app, "CARRIERSERVICES").putExtra("rating", 3))
            .setup()
            .get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(poor.getSupportFragmentManager().findFragmentByTag("call_issues_chooser"));
    assertTrue(!poor.isFinishing());
  }
}

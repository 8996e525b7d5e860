/*
 * Checks that app start schedules the caller ID feedback deletion worker as one periodic request.
 * The test takes the work manager from the application's generated component. It idles the main
 * looper and scans the scheduled requests for the worker's tag, round by round. It then asserts
 * there is exactly one tagged request and that it is periodic.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.DialerInjectingApplication;
import unnamed.WorkRequest;

/** Once the app has started, the deletion of old caller ID feedback is scheduled to repeat. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdFeedbackDeletionTest {
  /**
   * This tag is how the deletion worker's requests are told apart from all other scheduled work.
   */
  private static final String WORKER =
      "TikTokWorker#com.android.dialer.calleridfeedback.impl.database.retention."
          + "CallerIdFeedbackDeletionWorker";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void appStartSchedulesThePeriodicDeletionOnce() throws Exception {
    CallScreenComponent component =
        (CallScreenComponent)
            ((DialerInjectingApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    List<WorkRequest> deletions = new ArrayList<>();
    // Runs at most 100 rounds, each idling the looper and then sleeping 20 ms, and stops after the
    // first round that finds any tagged request, so the count covers the requests present at that
    // moment.
    for (int i = 0; i < 100 && deletions.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      for (WorkRequest request : component.workManager().getWork()) {
        if (request.tags.contains(WORKER)) {
          deletions.add(request);
        }
      }
      Thread.sleep(20);
    }
    assertEquals(1, deletions.size());
    assertTrue(deletions.get(0).isPeriodic());
  }
}

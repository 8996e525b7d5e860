/*
 * Robolectric tests that open the feature demo activity in two modes and walk its pages by
 * clicking views. open builds a FeatureState with the given mode, starts the activity with that
 * state and drains the main looper. tap clicks a view by id and advances the looper clock.
 * stepThrough reads the page count from the activity's animation source, goes forward to the last
 * page, back one page, forward again, and then clicks the view that finishes the activity.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import com.android.dialer.featuredemo.FeatureDemoActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DialerFlags;
import unnamed.FeatureState;
import unnamed.MessageBuilder;

/** The demo pages of call screening: next and previous over the pages, then finish. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningFeatureDemoTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  private static FeatureDemoActivity open(int mode) {
    Application app = RuntimeEnvironment.getApplication();
    MessageBuilder builder = FeatureState.defaultInstance.newBuilder();
    ((FeatureState) builder.instance).mode = mode;
    FeatureState state = (FeatureState) builder.build();
    FeatureDemoActivity activity =
        Robolectric.buildActivity(
                FeatureDemoActivity.class, FeatureDemoActivity.createIntent(app, state))
            .setup()
            .get();
    // Runs the tasks that setup posted, so currentPage and view visibility are settled before the
    // caller reads them.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void tap(FeatureDemoActivity activity, int id) {
    activity.findViewById(id).performClick();
    // Advancing the clock 2 seconds lets delayed tasks posted by the click run before the asserts.
    shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
  }

  @Test
  public void screeningDemoStepsThroughItsPagesAndFinishes() {
    // Only the mode-2 test turns enable_revelio on; commit() stores it synchronously, before the
    // activity starts.
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
    stepThrough(open(2));
  }

  @Test
  public void callScreenDemoStepsThroughItsPagesAndFinishes() {
    stepThrough(open(1));
  }

  /** Next over every page, back once, then done. */
  private static void stepThrough(FeatureDemoActivity demo) {
    int pages = demo.demo.getAnimationSource().size();
    assertTrue(pages > 1);
    assertEquals(View.GONE, demo.findViewById(2131428226).getVisibility());
    // With 3 pages the loop taps twice and currentPage reads 1 then 2; the later back tap leaves
    // it at 1, which is pages - 2.
    for (int page = 1; page < pages; page++) {
      tap(demo, 2131428156);
      assertEquals(page, demo.currentPage);
    }
    assertEquals(View.GONE, demo.findViewById(2131428156).getVisibility());
    tap(demo, 2131428226);
    assertEquals(pages - 2, demo.currentPage);
    tap(demo, 2131428156);
    tap(demo, 2131427791);
    assertTrue(demo.isFinishing());
  }
}

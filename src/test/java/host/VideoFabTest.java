/*
 * Robolectric tests drive the main screen's video button and the picker it opens. The first test
 * tracks the button's visibility while the dialpad opens, while the activity is recreated and
 * after back is pressed. The second test stubs the contacts provider and permissions, clicks
 * through to the picker, types a query, lays the window out and taps a result so the precall
 * activity places the call. The third test checks that a closed picker passes the helper's freed
 * check. The class installs the process handler once, and end() runs after each test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.precall.impl.PreCallActivity;
import com.android.dialer.videofab.impl.VideoFabActivity;
import com.android.dialer.videofab.impl.VideoFabSearchBarView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.R;

/** The main screen's video button opens the video call picker, which finds contacts and calls them. */
@RunWith(RobolectricTestRunner.class)
public class VideoFabTest {

  /**
   * Runs once for the whole class, before any of its tests.
   */
  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Runs after every test, whether it passed or failed.
   */
  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void videoButtonHidesWhileTheDialpadShows() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The helper's intent is aimed at the main activity by class name, and setup() then creates,
    // starts and resumes it.
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class,
            MainScreenIntentsTest.showTab(1).setClassName(app, MainActivity.class.getName())).setup();
    assertTrue(controller.get().findViewById(R.id.video_fab).isShown());
    // The click's effects are posted to the main looper, so it is idled before the visibility
    // check.
    controller.get().findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(controller.get().findViewById(R.id.video_fab).isShown());
    // recreate() rebuilds the activity from saved state, and the button must stay hidden, so the
    // dialpad's state has to carry across the rebuild.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(controller.get().findViewById(R.id.video_fab).isShown());
    // Back closes the dialpad, and the button shows again.
    controller.get().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.get().findViewById(R.id.video_fab).isShown());
  }

  @Test
  public void videoButtonOpensThePickerWhichCallsAFoundContact() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers the test's contacts provider under the contacts authority so the picker's queries
    // reach it.
    Robolectric.setupContentProvider(SearchTest.Contacts.class, "com.android.contacts");
    // Grants contact reading for the search and call placing for the last step.
    shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE");
    MainActivity main = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    View videoFab = main.findViewById(R.id.video_fab);
    assertEquals(View.VISIBLE, videoFab.getVisibility());
    videoFab.performClick();
    // Robolectric records the started intent instead of launching it, so the test reads it back
    // and builds the picker itself.
    Intent picker = shadowOf(app).getNextStartedActivity();
    assertEquals(VideoFabActivity.class.getName(), picker.getComponent().getClassName());

    VideoFabActivity activity = Robolectric.buildActivity(VideoFabActivity.class, picker).setup().get();
    SearchTest.idle();
    VideoFabSearchBarView bar = activity.findViewById(R.id.search_entry);
    // Typing into the search bar's edit text starts a query, and idling lets its results arrive.
    bar.getPeer().searchEditText.setText("ali");
    SearchTest.idle();
    View root = activity.getWindow().getDecorView();
    // Nothing draws the window in a test, so an explicit measure and layout at 360 by 640 is
    // needed before the rows can report as shown and their texts be collected.
    root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 360, 640);
    List<String> found = SearchTest.texts(root, new ArrayList<>());
    // The query must match one contact and leave out the other, and the collected texts go into
    // the failure message.
    assertTrue(found.toString(), found.contains("Alice Ames") && !found.contains("Carol Chen"));

    // A tap on a found contact calls it through the precall activity.
    SearchTest.find(root, "Alice Ames").performClick();
    // The precall intent is also only recorded, so its activity is built from it by hand.
    Intent call = shadowOf(app).getNextStartedActivity();
    assertEquals(PreCallActivity.class.getName(), call.getComponent().getClassName());
    Robolectric.buildActivity(PreCallActivity.class, call).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // Non-digits are stripped from the placed call's address so number formatting does not affect
    // the comparison.
    assertEquals("16505550101",
        PreCallTest.placedCalls().get(0).address.getSchemeSpecificPart().replaceAll("\\D", ""));
  }

  @Test
  public void closedPickerIsFreed() throws Exception {
    Intent picker = new Intent(RuntimeEnvironment.getApplication(), VideoFabActivity.class);
    // The supplier builds, sets up and idles a picker and returns its controller, and the helper's
    // check must return true for it.
    assertTrue(DeviceProcess.freedOnceClosed(() -> {
      ActivityController<VideoFabActivity> controller =
          Robolectric.buildActivity(VideoFabActivity.class, picker).setup();
      SearchTest.idle();
      return controller;
    }));
  }
}

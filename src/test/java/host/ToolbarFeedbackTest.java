/*
 * Opens the main screen on tab 0, clicks the search bar's more button and follows the "Send
 * feedback" item to the activity it starts. The item's action does not finish within a single
 * main-looper idle, so the test polls. Each round sleeps 50 ms, idles the looper and asks the
 * shadow application for a started activity, for up to 40 rounds, about two seconds. It then
 * checks that the intent views the help page with the default help context.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import unnamed.R;

/** The toolbar's "Send feedback" item reads the app's log and opens the help and feedback page. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarFeedbackTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void sendFeedbackOpensTheHelpAndFeedbackPage() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(0));
    SearchBarView bar = activity.findViewById(R.id.search_view_container);
    bar.moreButton.performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Send feedback", popup.getMenu().findItem(R.id.send_feedback_menu).getTitle().toString());

    popup.getMenu().performIdentifierAction(R.id.send_feedback_menu, 0);
    Intent help = null;
    // The loop stops at the first started activity. If none arrives, help stays null and
    // assertNotNull fails.
    for (int i = 0; i < 40 && help == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      help = shadowOf(app).getNextStartedActivity();
    }
    assertNotNull(help);
    assertEquals(Intent.ACTION_VIEW, help.getAction());
    assertEquals(Uri.parse("https://support.google.com/phoneapp"), help.getData());
    assertEquals("android_default", help.getStringExtra("EXTRA_HELP_CONTEXT"));
  }
}

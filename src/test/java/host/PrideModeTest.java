/*
 * Turns on the pride-month flag through shared preferences, opens the main screen on tab 1 and
 * submits two search queries. Only the exact query "#pridemode" writes an enabled PrideInfo to
 * pride_info.pb and shows the enabled toast text. enter() submits a query as a user would: it
 * opens the search bar, sets the text and sends the Done action, idling in between so the search
 * reacts.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Codec;
import unnamed.DialerFlags;
import unnamed.PrideInfo;
import unnamed.R;

/** Pride mode is toggled from the main screen's search. */
@RunWith(RobolectricTestRunner.class)
public class PrideModeTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  private static void enter(SearchBarView bar, String text) throws InterruptedException {
    bar.performClick();
    SearchTest.idle();
    bar.searchInput.setText(text);
    bar.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    SearchTest.idle();
  }

  @Test
  public void searchingPrideModeTurnsItOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // commit writes synchronously, so the flag is stored before the activity starts; the key is
    // the flag's own name, whose default is false.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_pride_month_celebration", false).name, true)
        .commit();
    File store = new File(app.getFilesDir(), "pride_info.pb");
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    SearchBarView bar = activity.findViewById(R.id.search_view_container);

    enter(bar, "#pride");
    // A near miss such as "#pride" writes no file at all.
    assertFalse(store.exists());

    enter(bar, "#pridemode");
    // The stored bytes are parsed back with the PrideInfo codec to read the enabled field.
    assertTrue(Codec.parseFrom(PrideInfo.DEFAULT_INSTANCE, Files.readAllBytes(store.toPath())).enabled);
    assertTrue(
        SearchTest.texts(activity.findViewById(R.id.main_activity_root), new ArrayList<>())
            .contains(app.getString(R.string.pride_mode_enabled_toast)));
  }
}

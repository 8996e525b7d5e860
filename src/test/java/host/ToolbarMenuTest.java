/*
 * Opens the main screen on tab 1, clicks the search bar's more button and checks the popup menu it
 * shows and what its items start. The popup must be the very object the bar keeps in
 * dragToOpenHelper and must hold three items, two of which are checked by title. Each item's
 * action is then performed in turn. getNextStartedActivity removes the intent it returns, so each
 * read sees only the activity started by the item just performed.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import com.android.dialer.calllog.activity.NewCallLogActivity;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import unnamed.R;

/** The toolbar's "More options" menu opens the settings and the call history. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void moreOptionsShowsTheMenuWhoseItemsOpenTheirScreens() {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    SearchBarView bar = activity.findViewById(R.id.search_view_container);

    bar.moreButton.performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    // assertSame checks identity, not equality.
    assertSame(bar.dragToOpenHelper, popup);
    Menu menu = popup.getMenu();
    // The menu holds three items, but only two are named and performed here.
    assertEquals(3, menu.size());
    assertEquals("Settings", menu.findItem(R.id.settings_menu).getTitle().toString());
    assertEquals("Call history", menu.findItem(R.id.new_call_log_menu).getTitle().toString());

    menu.performIdentifierAction(R.id.settings_menu, 0);
    assertEquals(DialerSettingsActivityCompat.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    menu.performIdentifierAction(R.id.new_call_log_menu, 0);
    assertEquals(NewCallLogActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }
}

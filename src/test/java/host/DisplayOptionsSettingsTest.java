/*
 * Drives the settings' Display options screen through its list dialogs and checks what each pick
 * changes. A theme pick stores a value, finishes the settings with a restart intent for the same
 * screen and sends a theme broadcast to the contacts package. Sort order and name format picks
 * store values under the contacts keys. The second test also opens the contacts tab and checks
 * that the names follow the stored order. Both tests start the settings and find items by their
 * text through SettingsListTest.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Display options: the theme picked is stored, the settings restart in it and apps are told; the
 * sort order and name format picked are stored where the contacts list reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayOptionsSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Opens the Theme preference's list dialog and clicks the item at index. It then idles the main
   * looper so that the pick's effects (stored value, finish, restart, broadcast) happen before the
   * caller checks them.
   */
  private static void pickTheme(Activity activity, int index) {
    SettingsListTest.click(activity, "Theme");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    shadowOf(dialog).clickOnItem(index);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void pickingDarkStoresItRestartsTheSettingsAndTellsContacts() {
    Activity activity = SettingsListTest.start(new Intent(Intent.ACTION_MAIN));
    SettingsListTest.tap(activity, "Display options");
    // The theme starts as it is stored: follow the system.
    assertTrue(SettingsListTest.texts(activity.getWindow().getDecorView()).contains("System default"));

    // Item 1 is Dark. The stored value is 2, not the item's index; Light (item 0) is stored as 1
    // further down.
    pickTheme(activity, 1);

    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    assertEquals(2, preferences.getInt("theme_preference", -1));
    assertTrue(preferences.getBoolean("dark_theme", false));
    assertTrue(activity.isFinishing());
    Intent restart = shadowOf(activity).getNextStartedActivity();
    assertEquals(DialerSettingsActivityCompat.class.getName(), restart.getComponent().getClassName());
    assertEquals(
        unnamed.DisplayOptionsSettingsFragment.class.getName(),
        restart.getStringExtra("initial_settings_fragment_name"));
    List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    // Keeps the last THEME_CHANGE broadcast sent to the contacts package; get() fails the test if
    // none was sent.
    Intent themeChange =
        sent.stream()
            .filter(i -> "com.google.android.comms.action.THEME_CHANGE".equals(i.getAction()))
            .filter(i -> "com.google.android.contacts".equals(i.getPackage()))
            .reduce((first, second) -> second)
            .get();
    assertEquals(2, themeChange.getIntExtra("THEME", 0));
    assertTrue(themeChange.getBooleanExtra("DARK_MODE_ENABLED", false));

    // The restarted settings show the screen with the stored theme; picking it again changes
    // nothing.
    Activity restarted = SettingsListTest.start(restart);
    assertTrue(SettingsListTest.shown(restarted) instanceof unnamed.DisplayOptionsSettingsFragment);
    // Picking the stored theme again neither finishes the settings nor starts another activity.
    pickTheme(restarted, 1);
    assertFalse(restarted.isFinishing());
    assertNull(shadowOf(restarted).getNextStartedActivity());

    // Light is stored as such, and is not dark.
    pickTheme(restarted, 0);
    assertEquals(1, preferences.getInt("theme_preference", -1));
    assertFalse(preferences.getBoolean("dark_theme", true));
  }

  @Test
  public void sortByAndNameFormatAreStoredAndTheContactsListFollowsThem() throws Exception {
    Activity activity = SettingsListTest.start(new Intent(Intent.ACTION_MAIN));
    SettingsListTest.tap(activity, "Display options");
    assertTrue(SettingsListTest.texts(activity.getWindow().getDecorView()).contains("First name"));
    SettingsListTest.click(activity, "Sort by");
    // Item 1 of each list is stored as 2, so both keys read 2 once the looper has been idled.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    SettingsListTest.click(activity, "Name format");
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    assertEquals(2, preferences.getInt("android.contacts.SORT_ORDER", 0));
    assertEquals(2, preferences.getInt("android.contacts.DISPLAY_ORDER", 0));
    assertTrue(SettingsListTest.texts(activity.getWindow().getDecorView()).contains("Last name first"));

    // The contacts tab lists by last name, and shows the last name first.
    FakeContacts.install(true).add(4, "Zoe Adams", "Adams, Zoe", "+16505550104", false);
    com.android.dialer.main.impl.MainActivity main = ContactsTabTest.showContactsTab().get();
    // The list is taken as loaded once Carol Chen is shown as "Chen, Carol".
    AnnotatedCallLogTest.await(
        () -> FavoritesTabTest.texts(FavoritesTabTest.tabView(main)).contains("Chen, Carol"));
    // Only texts containing ", " are kept, which drops the list's other texts and leaves the names
    // in the order shown.
    List<String> names =
        FavoritesTabTest.texts(FavoritesTabTest.tabView(main)).stream()
            .filter(text -> text.contains(", "))
            .collect(java.util.stream.Collectors.toList());
    assertEquals(List.of("Adams, Zoe", "Ames, Alice", "Brown, Bob", "Chen, Carol"), names);
  }
}

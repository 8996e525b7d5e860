/*
 * Walks the screening settings screens under Robolectric and checks each choice against what the
 * options provider loads back for automatic screening. The screening flag is turned on before each
 * test. chooseFor opens the caller ID and spam settings, optionally taps the caller ID row first,
 * opens the Call Screen fragment and taps a caller type. tap and settle click dialog text and idle
 * the looper so background reads and writes complete. One test also checks that screening
 * automatically needs caller ID on, and that nothing is stored when the user declines.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.CallScreenComponent;
import unnamed.ComponentLocator;
import unnamed.DialerFlags;
import unnamed.RevelioSettings;
import unnamed.RevelioSettingsFragment;

/** Screening settings: each choice is stored where automatic screening reads it. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Runs before each test, so the flag is stored before any settings activity is built.
   */
  @Before
  public void turnScreeningOn() {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Polls at most 100 rounds of 10 ms plus a looper idle (about 1 s), then waits up to 1 s more in
   * get.
   */
  private static Object await(Future<?> future) throws Exception {
    for (int i = 0; i < 100 && !future.isDone(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return future.get(1, TimeUnit.SECONDS);
  }

  private static CallScreenComponent component() {
    return (CallScreenComponent) ComponentLocator.getAppComponent(RuntimeEnvironment.getApplication());
  }

  /** The caller types as automatic screening reads them: spam, faked, first time, private. */
  private static List<Integer> storedCallerTypes() throws Exception {
    // The assertions depend on this order: spam, faked, first time, private.
    RevelioSettings stored =
        (RevelioSettings) await(component().getOptionsProvider().loadAutoScreenCallerTypes());
    return List.of(stored.spamCallerType, stored.possiblyFakedCallerType,
        stored.firstTimeCallerType, stored.privateOrHiddenCallerType);
  }

  /** Opens the screening screen from Caller ID & spam, and taps the caller type's row. */
  private static Activity chooseFor(String callerType, boolean callerIdOff) {
    Activity activity =
        SettingsListTest.start(
            new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING"));
    // Tapping the caller ID row first turns caller ID off; the second test then checks that the
    // preference is false.
    if (callerIdOff) {
      SettingsListTest.click(activity, "Caller ID & spam");
    }
    // click returns the fragment it shows, so this confirms the Call Screen row opened the
    // screening settings.
    assertTrue(SettingsListTest.click(activity, "Call Screen") instanceof RevelioSettingsFragment);
    SettingsListTest.click(activity, callerType);
    return activity;
  }

  /** Taps the text in the dialog, and lets the background reads and writes it starts answer. */
  private static void tap(android.app.Dialog dialog, String text) throws InterruptedException {
    SettingsListTest.find(dialog.getWindow().getDecorView(), text).performClick();
    settle();
  }

  /**
   * Waits a fixed 30 rounds (about 300 ms), because clicks in dialogs and preferences expose no
   * future to await.
   */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void callerTypeChoiceAndSaveAudioAreStoredWhereScreeningReadsThem() throws Exception {
    Activity activity = chooseFor("spam callers", false);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // By default spam callers are declined (3) and the others ring (1); now spam callers ring.
    assertEquals(List.of(3, 1, 1, 1), storedCallerTypes());
    // Choosing "Ring phone" closes the dialog and stores 1 for spam, so the list goes from (3, 1,
    // 1, 1) to (1, 1, 1, 1).
    tap(ShadowDialog.getLatestDialog(), "Ring phone");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(List.of(1, 1, 1, 1), storedCallerTypes());

    RevelioSettingsFragment screen = (RevelioSettingsFragment) SettingsListTest.shown(activity);
    // Save audio starts unchecked. One click checks it, and loadCallerIdAndSpamSettings then
    // yields true.
    assertFalse(screen.saveAudioPreference.isChecked());
    screen.saveAudioPreference.performClick();
    settle();
    assertTrue(screen.saveAudioPreference.isChecked());
    assertEquals(true, await(component().getOptionsProvider().loadCallerIdAndSpamSettings()));

    // The list's Call Screen entry opens the call screen settings, and their voice screen opens.
    activity = SettingsListTest.start(new Intent(Intent.ACTION_MAIN));
    assertTrue(SettingsListTest.click(activity, "Call Screen") instanceof unnamed.CallScreenSettingsFragment);
    assertTrue(SettingsListTest.titles(activity).contains("Voice"));
    // The initial_settings_fragment_name extra opens the named fragment directly instead of the
    // list.
    activity =
        SettingsListTest.start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.SettingsVoiceFragment.class.getName()));
    assertTrue(SettingsListTest.shown(activity) instanceof unnamed.SettingsVoiceFragment);
  }

  @Test
  public void screeningAutomaticallyFirstAsksToTurnCallerIdOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // "private numbers" is the fourth caller type, so its change lands in the last place of the
    // stored list.
    chooseFor("private numbers", true);
    String callerIdKey = app.getString(unnamed.R.string.caller_id_enabled_key);
    assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(callerIdKey, true));
    android.app.Dialog choices = ShadowDialog.getLatestDialog();
    // Declining to turn caller ID on leaves the choice unstored.
    tap(choices, "Screen automatically");
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    // With the negative button the list keeps its defaults, (3, 1, 1, 1).
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
    assertEquals(List.of(3, 1, 1, 1), storedCallerTypes());

    // The same choices dialog is tapped again, which brings up a new confirmation.
    tap(choices, "Screen automatically");
    confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    // With the positive button the private type becomes 2, and the caller ID preference is
    // switched on.
    assertEquals(List.of(3, 1, 1, 2), storedCallerTypes());
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(callerIdKey, false));
  }
}

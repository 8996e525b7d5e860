/*
 * Turns the screening flag on before each test, opens the Call Screen settings from the caller ID
 * and spam settings, and checks the result of the set-up that opening starts. It checks whether
 * the coordinator reports ready, whether the activation row is still shown, and which voice audio
 * files were written to the cache. Permissions are granted or denied before the settings open, so
 * set-up sees them.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.preference.PreferenceScreen;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.ComponentLocator;
import unnamed.DialerFlags;
import unnamed.RevelioSettingsFragment;
import unnamed.UbiquitousRequirements;

/** Call Screen: set up (its messages spoken, its voice channel started) where the device allows. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningCallScreenTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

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
   * The app component cast to the call screen interface. It is looked up again on each call.
   */
  private static CallScreenComponent component() {
    return (CallScreenComponent) ComponentLocator.getAppComponent(RuntimeEnvironment.getApplication());
  }

  /** Opens Call Screen's settings from Caller ID & spam, and lets the set-up it starts finish. */
  private static RevelioSettingsFragment openScreeningSettings() throws InterruptedException {
    Activity activity =
        SettingsListTest.start(
            new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING"));
    RevelioSettingsFragment screen =
        (RevelioSettingsFragment) SettingsListTest.click(activity, "Call Screen");
    // A fixed hundred rounds of a 10 ms sleep and a looper idle, about one second, with no early
    // exit. Set-up gets that long to finish.
    for (int i = 0; i < 100; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return screen;
  }

  /**
   * Compares by identity against the screen's top-level preferences only, so a row nested inside a
   * category would not be found.
   */
  private static boolean shows(RevelioSettingsFragment screen, androidx.preference.Preference row) {
    PreferenceScreen rows = screen.getPreferenceScreen();
    for (int i = 0; i < rows.getPreferenceCount(); i++) {
      if (rows.getPreference(i) == row) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void callScreenIsSetUpWhenItsSettingsOpenOnADeviceThatAllowsIt() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(UbiquitousRequirements.requiredPermissions);
    RevelioSettingsFragment screen = openScreeningSettings();
    assertTrue(component().callScreenCoordinator().isReady());
    // Set up, Call Screen no longer offers to be activated.
    assertFalse(shows(screen, screen.activationPreference));
    // The messages Call Screen speaks were spoken, in the chosen voice, into audio files.
    File voiceDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "incall_audio_files");
    // listFiles returns null if the directory does not exist, which the next check treats as a
    // failure.
    File[] voices = voiceDir.listFiles();
    // Exactly one voice directory, named after the chosen voice, holding more than one audio file.
    assertTrue(voices != null && voices.length == 1);
    assertTrue(voices[0].getName().endsWith("en_us_wavenet_f"));
    assertTrue(voices[0].listFiles().length > 1);
  }

  @Test
  public void withoutRecordAudioCallScreenStaysToBeActivated() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(UbiquitousRequirements.requiredPermissions);
    // Every required permission is granted, and then record audio is denied. Set-up then stays
    // unfinished and the activation row remains.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
    RevelioSettingsFragment screen = openScreeningSettings();
    assertFalse(component().callScreenCoordinator().isReady());
    assertTrue(shows(screen, screen.activationPreference));
  }
}

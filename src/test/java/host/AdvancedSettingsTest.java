/*
 * Checks the advanced settings screen against what the app component's flipToSilenceSettingsStore
 * holds. The screen is reached three ways: through the flip-to-silence redirect activity, by its
 * fragment extra with the announcer on, and from the main list with the flip-to-silence flag off.
 * Each switch click is followed by a read of the store, and a reopened screen must show the stored
 * state.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.android.dialer.fliptosilence.impl.gateway.FlipToSilenceSettingsRedirectorActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.AdvancedSettingsFragmentCompat;
import unnamed.CallScreenComponent;
import unnamed.ComponentLocator;

/**
 * Advanced: flip to silence, reached from outside the app, and the caller-name announcement, while
 * the announcer is on, are stored where calls read them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Reads the stored flip-to-silence value through the app component. get() waits on the returned
   * future, and the result is cast to Boolean.
   */
  private static boolean storedFlipToSilence() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    return (Boolean)
        ((CallScreenComponent) ComponentLocator.getAppComponent(context))
            .flipToSilenceSettingsStore()
            .readFlipToSilence()
            .get();
  }

  @Test
  public void redirectOpensAdvancedAndFlipToSilenceIsStored() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent outside = new Intent().setClassName(context, FlipToSilenceSettingsRedirectorActivity.class.getName());
    Activity redirector =
        Robolectric.buildActivity(FlipToSilenceSettingsRedirectorActivity.class, outside).setup().get();
    // Once set up, the redirect activity finishes itself and leaves behind the intent it started,
    // which opens settings below.
    assertTrue(redirector.isFinishing());
    Intent next = shadowOf(redirector).getNextStartedActivity();

    Activity activity = SettingsListTest.start(next);
    AdvancedSettingsFragmentCompat screen =
        (AdvancedSettingsFragmentCompat) SettingsListTest.shown(activity);
    // Only flip to silence is listed because this test never turns the announcer on.
    assertEquals(java.util.List.of("Flip to silence"), SettingsListTest.titles(activity));
    assertFalse(screen.flipToSilencePreference.isChecked());
    assertFalse(storedFlipToSilence());

    SettingsListTest.click(activity, "Flip to silence");
    assertTrue(storedFlipToSilence());
    assertTrue(screen.flipToSilencePreference.isChecked());

    // A new screen shows what is stored; turning it off is stored too.
    activity = SettingsListTest.start(new Intent(next));
    screen = (AdvancedSettingsFragmentCompat) SettingsListTest.shown(activity);
    // The new screen starts checked, which shows that the switch reads the store rather than
    // keeping a default of its own.
    assertTrue(screen.flipToSilencePreference.isChecked());
    SettingsListTest.click(activity, "Flip to silence");
    assertFalse(storedFlipToSilence());
  }

  @Test
  public void withTheAnnouncerOnItsSwitchIsStoredAndWarmsUpSpeech() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The announcer is turned on before the screen opens, so its row is listed ahead of flip to
    // silence.
    CallAnnouncementTest.turnOnAnnouncer();
    CallScreenComponent component =
        (CallScreenComponent) ComponentLocator.getAppComponent(context);
    Intent advanced =
        new Intent().putExtra("initial_settings_fragment_name", AdvancedSettingsFragmentCompat.class.getName());
    Activity activity = SettingsListTest.start(advanced);
    assertEquals(
        java.util.List.of("Announce who is calling", "Flip to silence"), SettingsListTest.titles(activity));
    AdvancedSettingsFragmentCompat screen =
        (AdvancedSettingsFragmentCompat) SettingsListTest.shown(activity);
    assertFalse(screen.callAnnouncerPreference.isChecked());

    SettingsListTest.click(activity, "Announce who is calling");
    // The click queues work tagged PrewarmTextToSpeechWorker; the test waits for it before reading
    // the store.
    BackgroundReceiversTest.await(
        () -> component.workManager().getWork().stream()
            .anyMatch(work -> work.tags.toString().contains("PrewarmTextToSpeechWorker")));
    assertTrue((Boolean) component.flipToSilenceSettingsStore().readCallerIdAnnouncement().get());
    assertTrue(screen.callAnnouncerPreference.isChecked());
    // The speech engine is warmed up for the device's language.
    BackgroundReceiversTest.await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);

    // A new screen shows it on; turning it off is stored.
    activity = SettingsListTest.start(new Intent(advanced));
    screen = (AdvancedSettingsFragmentCompat) SettingsListTest.shown(activity);
    // A separate variable holds the screen because a lambda can capture only an effectively final
    // local, and screen is reassigned.
    AdvancedSettingsFragmentCompat reopened = screen;
    // The reopened switch is awaited rather than checked at once, since it may be set only after
    // the stored value loads.
    BackgroundReceiversTest.await(() -> reopened.callAnnouncerPreference.isChecked());
    SettingsListTest.click(activity, "Announce who is calling");
    assertFalse((Boolean) component.flipToSilenceSettingsStore().readCallerIdAnnouncement().get());
  }

  @Test
  public void withFlipToSilenceOffTheAnnouncerStillOffersAdvanced() {
    // Overrides the flip-to-silence flag to false in the phenotype_flags preferences, under the
    // flag's own name. commit writes it synchronously, before the activity starts.
    RuntimeEnvironment.getApplication().getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE).edit()
        .putBoolean(unnamed.DialerFlags.FLAGS.booleanFlag("enable_flip_to_silence", true).name, false)
        .commit();
    CallAnnouncementTest.turnOnAnnouncer();
    Activity activity = SettingsListTest.start(new Intent(Intent.ACTION_MAIN));
    // Clicking Advanced in the main list returns the fragment it opens; with the flag off, only
    // the announcer row remains.
    assertTrue(SettingsListTest.click(activity, "Advanced") instanceof AdvancedSettingsFragmentCompat);
    assertEquals(java.util.List.of("Announce who is calling"), SettingsListTest.titles(activity));
  }
}

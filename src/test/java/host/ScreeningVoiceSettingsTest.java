/*
 * Exercises Call Screen's voice choices through the app's component graph and through the settings
 * activity. One test sets the message texts, starts the voice-call channel, and waits on the
 * futures that its loading and speaking return. The other opens the voice screen through
 * SettingsListTest.start, reads the radio buttons, and picks the second voice. It then follows
 * that choice into the stored playback id, a shared preference, the media player's preview source,
 * and a reopened screen. Work runs off the main thread and posts back to its looper, so both tests
 * wait through settle().
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.CallAvatarSessionManager;
import unnamed.CallScreenComponent;
import unnamed.ChannelType;
import unnamed.ComponentLocator;
import unnamed.ImmutableSet;

/** Call Screen's voice settings: the voices offered, the choice stored, and its preview played. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningVoiceSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Looks the component up from the running application each time it is needed, and casts it to
   * the Call Screen component type.
   */
  private static CallScreenComponent component() {
    return (CallScreenComponent) ComponentLocator.getAppComponent(RuntimeEnvironment.getApplication());
  }

  /** Lets the background loads and writes the screen starts answer. */
  private static void settle() throws InterruptedException {
    // Fifty rounds of a 10 ms sleep followed by a main-looper idle. In all, this gives background
    // threads about half a second to finish and post their results, and each idle runs what they
    // posted.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static RadioGroup voices(Activity activity) {
    return (RadioGroup) activity.findViewById(unnamed.R.id.call_screen_voice_radio_group);
  }

  private static List<String> names(RadioGroup group) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      names.add(((RadioButton) group.getChildAt(i)).getText().toString());
    }
    return names;
  }

  private static String checked(RadioGroup group) {
    // When nothing is checked, the checked id is -1 and findViewById finds no view, so the helper
    // answers null.
    RadioButton button = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
    return button == null ? null : button.getText().toString();
  }

  private static String storedVoice() {
    // The chosen voice is read back from the audio message file manager's playback id, not from
    // the radio group.
    return component().actionTextDownloader().audioMessageFileManager.getPlaybackId();
  }

  @Test
  public void theCallScreenVoiceChannelSpeaksItsMessagesIntoFilesBeforeItIsOffered()
      throws Exception {
    ImmutableSet<String> texts = ImmutableSet.of("Hello there", "Please wait");
    // The texts go into the TTS config before init, so the channel starts with these texts to
    // speak.
    component().whisperSettingsHolder().getSettings().ttsConfig.possibleAudioMessageTexts = texts;
    CallAvatarSessionManager channels = component().callAvatarSessionManager();
    Future<?> started = channels.init(ChannelType.VOICE_CALL);
    // At most 20 settle rounds, about half a second each, so the wait is bounded near ten seconds.
    // get() then rethrows any failure from the start.
    for (int i = 0; i < 20 && !started.isDone(); i++) {
      settle();
    }
    started.get();
    assertTrue(channels.isAvailable(ChannelType.VOICE_CALL));
    Future<?> spoken =
        component().actionTextDownloader().audioMessageFileManager.playAudioMessages(texts);
    for (int i = 0; i < 20 && !spoken.isDone(); i++) {
      settle();
    }
    // The value is compared with true, so speaking must report success, not merely finish.
    assertEquals(true, spoken.get());
  }

  @Test
  public void voicesAreListedAndTheChosenOneIsStoredAndPreviewed() throws Exception {
    // Every source the player opens reports a 200 ms duration and no preparation delay, so the
    // preview can be prepared and played.
    ShadowMediaPlayer.setMediaInfoProvider(
        source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    Activity activity =
        SettingsListTest.start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.SettingsVoiceFragment.class.getName()));
    settle();
    RadioGroup group = voices(activity);
    // The English (US) voices, in the order of their ids from last to first; the first use picks
    // the default voice.
    assertEquals(List.of("Voice 1", "Voice 2"), names(group));
    // On the first use, the first listed voice is both checked and stored.
    assertEquals("Voice 1", checked(group));
    assertEquals("en-US-Wavenet-F", storedVoice());

    // Clicking the second button picks Voice 2. The settle then lets the store, the preference
    // write and the preview's speech run.
    group.getChildAt(1).performClick();
    settle();
    assertEquals("Voice 2", checked(group));
    assertEquals("en-US-Wavenet-D", storedVoice());
    assertTrue(
        PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean("speak_easy_voice_set_key", false));
    // The new voice says the sample greeting, spoken into a file that the preview plays.
    ShadowMediaPlayer player = shadowOf(CallScreenVoiceSelectorPreferenceCompat.mediaPlayer);
    // The sample is spoken into a file in the background, so the loop waits up to 100 settle
    // rounds for the player to get a data source.
    for (int i = 0; i < 100 && player.getDataSource() == null; i++) {
      settle();
    }
    CallScreenVoiceSelectorPreferenceCompat selector =
        (CallScreenVoiceSelectorPreferenceCompat)
            ((unnamed.PreferenceFragmentCompat) SettingsListTest.shown(activity))
                .findPreference(activity.getString(unnamed.R.string.callscreen_voice_selector_key));
    // selectedVoiceId holds the path of the sample file. That path must equal the player's source,
    // sit in a folder whose name ends with the voice name in lower case with underscores, and
    // exist as a file.
    File sample = new File(selector.selectedVoiceId);
    assertEquals(DataSource.toDataSource(sample.getPath()), player.getDataSource());
    assertTrue(sample.getPath(), sample.getParentFile().getName().endsWith("en_us_wavenet_d"));
    assertTrue(sample.getPath(), sample.isFile());
    assertTrue(CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.isPlaying());

    // The choice is kept: the screen opened again shows it.
    activity =
        SettingsListTest.start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.SettingsVoiceFragment.class.getName()));
    settle();
    assertEquals("Voice 2", checked(voices(activity)));
    assertFalse("Voice 1".equals(checked(voices(activity))));
  }
}

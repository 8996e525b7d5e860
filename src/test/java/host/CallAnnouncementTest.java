package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.util.Base64;
import java.util.Locale;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.AdvancedSettingsFragmentCompat;
import unnamed.BytesMessage;
import unnamed.CallScreenComponent;
import unnamed.Codec;
import unnamed.ComponentLocator;
import unnamed.MessageBuilder;
import unnamed.RunnerHolder;

/**
 * The caller-name announcer hears a call start and stop ringing while it is on: when the ringing
 * ends (the call is answered), it stops the announcement's speech; while it is off, it hears
 * nothing and no speech engine is built. With its switch on, a ringing call is read out: a
 * contact's name, else the number as the call shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallAnnouncementTest {

  private TelecomCalls telecom;

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void answeringARingingCallStopsTheAnnouncementWhileTheAnnouncerIsOn() throws Exception {
    turnOnAnnouncer();

    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505550101", null);
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    BackgroundReceiversTest.await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    BackgroundReceiversTest.await(() -> shadowOf(engine).isStopped());
  }

  @Test
  public void withItsSwitchOnARingingCallIsReadOutByNameOrNumber() throws Exception {
    turnOnAnnouncer();
    FakeContacts.install(true);
    ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    // How long a call waits for Telecom to tell its direction (unset, it waits not at all).
    CallScreenComponent component =
        (CallScreenComponent) ComponentLocator.getAppComponent(RuntimeEnvironment.getApplication());
    ((RunnerHolder) component.getTidepodsFlagSource().provider.a())
        .setFlag("com.google.android.diales G__call_direction_timeout_millis", 2000L);
    telecom = TelecomCalls.bind();
    Intent advanced =
        new Intent().putExtra("initial_settings_fragment_name", AdvancedSettingsFragmentCompat.class.getName());
    Activity activity = SettingsListTest.start(advanced);
    SettingsListTest.click(activity, "Announce who is calling");
    BackgroundReceiversTest.await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();

    telecom.add("TC@1", Call.STATE_RINGING, "+16505550101", null);
    BackgroundReceiversTest.await(() -> shadowOf(engine).getLastSpokenText() != null);
    assertEquals("Alice Ames", shadowOf(engine).getLastSpokenText());
    telecom.remove("TC@1");

    telecom.add("TC@2", Call.STATE_RINGING, "+16505550199", null);
    BackgroundReceiversTest.await(() -> !"Alice Ames".equals(shadowOf(engine).getLastSpokenText()));
    assertEquals("+1 650-555-0199", shadowOf(engine).getLastSpokenText());
    telecom.remove("TC@2");

    // Switch off: the contact's next ringing call is not read out.
    SettingsListTest.click(SettingsListTest.start(new Intent(advanced)), "Announce who is calling");
    BackgroundReceiversTest.await(() -> !storedSwitch(component));
    telecom.add("TC@3", Call.STATE_RINGING, "+16505550101", null);
    for (int i = 0; i < 20; i++) {
      TelecomCalls.idle();
      Thread.sleep(100);
    }
    assertEquals("+1 650-555-0199", shadowOf(engine).getLastSpokenText());
  }

  private static boolean storedSwitch(CallScreenComponent component) {
    try {
      return (Boolean) component.flipToSilenceSettingsStore().readCallerIdAnnouncement().get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The announcer's flags on, with the device's language (en-US) among its languages. */
  static void turnOnAnnouncer() {
    Context context = RuntimeEnvironment.getApplication();
    MessageBuilder languages = BytesMessage.DEFAULT_INSTANCE.newBuilder();
    BytesMessage list = (BytesMessage) languages.instance;
    list.payload = Codec.mutableCopy(list.payload);
    list.payload.add("en-us");
    context.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("com.google.android.diales G__enable_call_announcer", true)
        .putString(
            "com.google.android.diales CallAnnouncer__on_device_tts_supported_languages",
            Base64.encodeToString(languages.build().toByteArray(), Base64.DEFAULT))
        .commit();
  }

  @Test
  public void withTheAnnouncerOffARingingCallBuildsNoSpeech() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505550101", null);
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    TelecomCalls.idle();
    assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
  }
}

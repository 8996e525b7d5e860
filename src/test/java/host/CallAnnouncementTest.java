package host;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.util.Base64;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.BytesMessage;
import unnamed.Codec;
import unnamed.MessageBuilder;

/**
 * The caller-name announcer hears a call start and stop ringing while it is on: when the ringing
 * ends (the call is answered), it stops the announcement's speech; while it is off, it hears
 * nothing and no speech engine is built.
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

    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505550101", null);
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    BackgroundReceiversTest.await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    BackgroundReceiversTest.await(() -> shadowOf(engine).isStopped());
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

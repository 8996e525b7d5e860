package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.telecom.CallAudioState;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.CallButtonPresenter;
import unnamed.CallList;
import unnamed.CallScreenComponents;
import unnamed.DialerCall;
import unnamed.ImmutableList;
import unnamed.PlaybackStatus;
import unnamed.RecordingEntry;

/**
 * Recording a live call: the recorder that the call screen's record button gets speaks the start
 * prompt into the call, taps the call's audio through the call recording session and, once
 * stopped, writes a WAV file and its row in the recordings database.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  private TelecomCalls telecom;

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    ShadowAudioRecord.clearSource();
    DeviceProcess.end();
  }

  @Test
  public void liveCallIsRecordedIntoAWavFileWithItsRow() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The device: recording allowed, a telephony audio output, and the call's voice (160 bytes of
    // 8 kHz 16-bit audio per read, the value 7).
    shadowOf(app.getPackageManager())
        .setSystemFeature("com.google.android.apps.dialer.call_recording_audio", true);
    shadowOf(app.getSystemService(AudioManager.class))
        .setOutputDevices(
            Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder()
                    .setType(AudioDeviceInfo.TYPE_TELEPHONY)
                    .build()));
    ShadowAudioRecord.setSource(
        new ShadowAudioRecord.AudioRecordSource() {
          @Override
          public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            int read = Math.min(size, 160);
            Arrays.fill(buffer, offset, offset + read, (byte) 7);
            return read;
          }
        });

    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_HOLDING, "+442071234567", "Bob Example");
    DialerCall call = CallList.getInstance().getActiveCall();
    // The call screen's buttons get the recorder of the primary call, which makes its prompts.
    CallList.getInstance().addListener(new CallButtonPresenter(app));
    File prompts = new File(app.getFilesDir(), "callrecordingprompt");
    waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
    // The device's TTS engine starts, speaks its default language (no country's locale is set) and
    // writes each prompt to its file.
    ShadowTextToSpeech.addLanguageAvailability(Locale.ROOT);
    ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
    engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    waitFor(() -> prompts.list() != null && prompts.list().length == 2);
    assertEquals("[ending_voice-.wav, starting_voice-.wav]", sorted(prompts.list()));
    RecordingEntry recorder =
        (RecordingEntry)
            CallScreenComponents.getVoiceAudioDemo(app).getRecordingSupplier().getIfEnabled().get();

    // A muted call takes no prompt; unmuted, as the record button does, the start prompt is
    // played into the call, then the call is recorded.
    telecom.audioState(true, CallAudioState.ROUTE_EARPIECE);
    assertEquals(PlaybackStatus.MUTED, await(recorder.playStartingAudio()));
    telecom.audioState(false, CallAudioState.ROUTE_EARPIECE);
    assertEquals(PlaybackStatus.COMPLETED, await(recorder.playStartingAudio()));

    Future<?> recording = recorder.startRecording(call.creationTimeMillis);
    waitFor(recorder::isStartingOrRecording);
    assertTrue(recorder.isStartingOrRecording());
    Thread.sleep(500);
    recorder.stopRecording();
    await(recording);
    assertFalse(recorder.isStartingOrRecording());

    File wav =
        new File(app.getFilesDir(), "callrecording/record-" + call.creationTimeMillis + ".wav");
    byte[] bytes = Files.readAllBytes(wav.toPath());
    ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
    assertEquals(bytes.length - 8, header.getInt(4));
    assertEquals("WAVE", new String(bytes, 8, 4, "US-ASCII"));
    assertEquals("fmt ", new String(bytes, 12, 4, "US-ASCII"));
    assertEquals(1, header.getShort(20)); // PCM
    assertEquals(1, header.getShort(22)); // mono
    assertEquals(8000, header.getInt(24));
    assertEquals(16, header.getShort(34));
    assertEquals("data", new String(bytes, 36, 4, "US-ASCII"));
    int dataSize = header.getInt(40);
    assertEquals(bytes.length - 44, dataSize);
    assertTrue("data bytes: " + dataSize, dataSize > 0);
    assertEquals(7, bytes[bytes.length - 1]);

    Map<?, ?> rows =
        (Map<?, ?>) await(recorder.fetchDetails(ImmutableList.of(call.creationTimeMillis)));
    assertEquals(1, rows.size());
    assertTrue(rows.toString(), rows.toString().contains(wav.getAbsolutePath()));
  }

  static String sorted(String[] names) {
    Arrays.sort(names);
    return Arrays.toString(names);
  }

  /** Runs the main looper until the future is done, as the app's callbacks need it. */
  static Object await(Future<?> future) throws Exception {
    waitFor(future::isDone);
    return future.get(1, TimeUnit.SECONDS);
  }

  /** Runs the main looper, for up to ten seconds, until the condition holds. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
  }
}

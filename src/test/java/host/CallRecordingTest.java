package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import com.android.incallui.InCallActivity;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.CallAudioManagerImpl;
import unnamed.CallList;
import unnamed.CallScreenComponent;
import unnamed.CallRecordingImpl;
import unnamed.CallScreenComponents;
import unnamed.DialerInjectingApplication;
import unnamed.ImmutableList;
import unnamed.R;
import unnamed.RecordingDetails;
import unnamed.RecordingEntry;
import unnamed.RecordingState;

/**
 * Recording a live call from the call screen's Record button: once the user agrees, the start
 * prompt is spoken into the call and the call's audio is recorded through the call recording
 * session; a second tap stops it and saves the recording.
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
  public void liveCallIsRecordedFromTheRecordButton() throws Exception {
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
    InCallActivity screen = InCallScreenTest.showCallScreen(telecom, false);
    // The device's TTS engine starts, speaks its default language and writes each prompt.
    File prompts = new File(app.getFilesDir(), "callrecordingprompt");
    waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
    ShadowTextToSpeech.addLanguageAvailability(Locale.ROOT);
    ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
    engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    waitFor(() -> prompts.list() != null && prompts.list().length == 2);
    assertEquals("[ending_voice-.wav, starting_voice-.wav]", sorted(prompts.list()));

    // The Record button (its idle label is the first commit's unchecked description) asks first; once agreed, the start prompt plays and the call is recorded.
    telecom.audioState(false, CallAudioState.ROUTE_EARPIECE);
    View record = InCallScreenTest.button(screen, R.string.call_recording_stop_description);
    record.performClick();
    TelecomCalls.idle();
    AlertDialog warning = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    RecordingEntry recorder =
        (RecordingEntry)
            CallScreenComponents.getVoiceAudioDemo(app).getRecordingSupplier().getIfEnabled().get();
    // Recording starts only once the start prompt has played to its end.
    waitFor(() -> ((CallRecordingImpl) recorder).state.get() == RecordingState.RECORDING);
    assertEquals(RecordingState.RECORDING, ((CallRecordingImpl) recorder).state.get());
    Thread.sleep(1200);
    // Tapped again, the button stops the recorder: the call's audio is saved as a WAV file (8 kHz,
    // 16-bit, mono) and stored for the call, where the call's details find it.
    record.performClick();
    TelecomCalls.idle();
    assertTrue(((CallRecordingImpl) recorder).cancelled.get());
    File recordings = new File(app.getFilesDir(), "callrecording");
    waitFor(() -> recordings.list() != null && recordings.list().length == 1);
    waitFor(() -> ((CallRecordingImpl) recorder).state.get() == RecordingState.IDLE);
    assertEquals(RecordingState.IDLE, ((CallRecordingImpl) recorder).state.get());
    File wav = recordings.listFiles()[0];
    // The file is written after the recorder goes idle: wait until it holds its header and all its data.
    waitFor(() -> wav.length() > 44 && wav.length() == 44 + wavHeader(wav).getInt(40));
    ByteBuffer header = wavHeader(wav);
    assertEquals(0x46464952 /* RIFF */, header.getInt(0));
    assertEquals(8000, header.getInt(24));
    int dataLength = header.getInt(40);
    assertTrue("a second of audio: " + dataLength, dataLength >= 16000);
    assertEquals(44 + dataLength, wav.length());
    for (int i = 44; i < wav.length(); i++) {
      assertEquals(7, header.get(i));
    }
    long callCreation = Long.parseLong(wav.getName().replaceAll("\\D", ""));
    Map<?, ?> stored = (Map<?, ?>) await(recorder.fetchDetails(ImmutableList.of(callCreation)));
    assertEquals(
        wav.getAbsolutePath(),
        ((RecordingDetails) stored.get(callCreation)).filePath);
  }

  @Test
  public void theCallAudioIsNoLongerFollowedOnceTheSessionUnregisters() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(AudioManager.class))
        .setOutputDevices(
            Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_TELEPHONY).build()));
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    CallAudioManagerImpl session =
        ((CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent())
            .getCallRecordingSession();
    assertTrue(((Optional<?>) await(session.getActiveCallAudio(false))).isPresent());
    session.unregisterCallListeners();
    // The call is muted and updated afterwards: the session takes no new audio for it.
    telecom.audioState(true, CallAudioState.ROUTE_EARPIECE);
    telecom.update(
        "TC@1", Call.STATE_ACTIVE, TelecomCalls.CAPABILITIES | Call.Details.CAPABILITY_MERGE_CONFERENCE, null);
    assertEquals(Optional.empty(), await(session.getActiveCallAudio(false)));
  }

  static ByteBuffer wavHeader(File wav) {
    try {
      return ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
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

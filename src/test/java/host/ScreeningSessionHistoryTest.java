/*
 * Checks that the session screen opened from call history loads a stored transcript and lists its
 * messages. The first test writes a transcript holding two messages through the store, keyed by
 * id. open then builds the activity for that id and idles the main looper until its adapter has
 * items. The second test opens an id that was never stored and expects no transcript and an empty
 * list.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallDetailsProto;
import unnamed.CallScreenComponent2;
import unnamed.ComponentLocator;
import unnamed.MessageBuilder;
import unnamed.RecordingTtsService;
import unnamed.SodaOptions;
import unnamed.SodaOptionsList;
import unnamed.Transcript;

/** A screened call's stored transcript opens from the call history. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningSessionHistoryTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Puts the text in languageTag and the type in channelCount; only languageTag is read back, as
   * the message text.
   */
  private static SodaOptions message(String text, int type) {
    MessageBuilder builder = SodaOptions.DEFAULT_INSTANCE.newBuilder();
    ((SodaOptions) builder.instance).languageTag = text;
    ((SodaOptions) builder.instance).channelCount = type;
    return (SodaOptions) builder.build();
  }

  /**
   * setup takes the activity through create, start and resume. For an id with no stored messages
   * the count stays 0, so the loop runs all 100 rounds (about 2 s) before returning.
   */
  private static CallScreenSessionActivity open(String transcriptId) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenSessionActivity activity =
        Robolectric.buildActivity(
                CallScreenSessionActivity.class,
                CallScreenSessionActivity.createIntent(
                    app, transcriptId, "+1 650-555-0142", CallDetailsProto.defaultInstance))
            .setup()
            .get();
    for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return activity;
  }

  @Test
  public void storedTranscriptShowsItsMessages() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RecordingTtsService store =
        ComponentLocator.get(app, CallScreenComponent2.class).getTtsService().get();
    MessageBuilder conversation = SodaOptionsList.DEFAULT_INSTANCE.newBuilder();
    ((SodaOptionsList) conversation.instance).configs =
        unnamed.Codec.mutableCopy(((SodaOptionsList) conversation.instance).configs);
    ((SodaOptionsList) conversation.instance).configs.add(message("Hi, who's calling?", 2));
    ((SodaOptionsList) conversation.instance).configs.add(message("It's the dentist", 1));
    SodaOptionsList built = (SodaOptionsList) conversation.build();
    // get() blocks until the write completes, so the activity opened next can read the stored
    // transcript.
    store
        .fetchTextByKeyWithCallback(
            "screened-1", transcript -> ((Transcript) transcript).conversation = built)
        .get();

    CallScreenSessionActivity activity = open("screened-1");

    assertEquals("screened-1", activity.locallyStoredTranscript.id);
    // The adapter holds both messages in the order they were added, so index 1 is the second
    // message added.
    assertEquals(2, activity.adapter.getItemCount());
    List<?> messages = activity.adapter.sessionModel.conversation.configs;
    assertEquals("It's the dentist", ((SodaOptions) messages.get(1)).languageTag);
  }

  @Test
  public void unknownTranscriptShowsNoMessages() throws Exception {
    CallScreenSessionActivity activity = open("never-stored");
    assertNull(activity.locallyStoredTranscript);
    assertEquals(0, activity.adapter.getItemCount());
  }
}

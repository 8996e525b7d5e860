/*
 * Builds an RTT transcript from chat items, saves it through the repository and opens the
 * transcript screen for its id. It polls the main looper until the adapter has items, then lays
 * the list out by hand and reads each row's text. A second test opens an id that was never saved
 * and expects the screen to finish with no items. Both tests sleep between looper idles, which
 * gives work running outside the main looper time to post its result.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.android.dialer.rtt.transcript.RttTranscriptActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallDetailsProto;
import unnamed.ChatItem;
import unnamed.MessageBuilder;
import unnamed.R;
import unnamed.RttTranscript;
import unnamed.RttTranscriptRepository;
import unnamed.RttTranscriptUtil;

/** The saved RTT transcript of a call opens from the call history and shows its messages. */
@RunWith(RobolectricTestRunner.class)
public class RttTranscriptTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void savedTranscriptShowsItsMessagesInOrder() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<ChatItem> messages = new ArrayList<>();
    messages.add(new ChatItem("Hello, who is this?", false));
    messages.get(0).finish();
    messages.add(new ChatItem("It's Alice", true));
    // The two appendRemoteText calls join into one item, so the expected third row reads as their
    // concatenation.
    RttTranscriptUtil.appendRemoteText(messages, "Hi Alice");
    RttTranscriptUtil.appendRemoteText(messages, ", how are you?");
    MessageBuilder builder = RttTranscript.DEFAULT_INSTANCE.newBuilder();
    RttTranscript draft = (RttTranscript) builder.instance;
    // Fields are set on the builder's instance directly before build.
    draft.id = "transcript-7";
    draft.number = "+16505551234";
    builder.addAllMessages(RttTranscriptUtil.toProtoMessages(messages));
    RttTranscriptRepository.save(app, (RttTranscript) builder.build());

    Intent intent =
        RttTranscriptActivity.createIntent(
            app, "transcript-7", "+1 650-555-1234", CallDetailsProto.DEFAULT_INSTANCE);
    RttTranscriptActivity activity =
        Robolectric.buildActivity(RttTranscriptActivity.class, intent).setup().get();
    // Up to 50 rounds of 20 ms, about one second, waiting for the saved transcript to reach the
    // adapter.
    for (int i = 0; i < 50 && activity.adapter.getItemCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals("+1 650-555-1234", activity.getTitle().toString());
    RecyclerView list = activity.findViewById(R.id.rtt_transcript_list);
    // Measure and layout are forced with fixed values so the RecyclerView creates child views;
    // before layout it has none to read.
    list.measure(1000, 2000);
    list.layout(0, 0, 1000, 2000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Each child is cast to TextView. Rows are read in child order, which is the order the
      // messages are expected in.
      rows.add(((TextView) list.getChildAt(i)).getText().toString());
    }
    assertEquals(List.of("Hello, who is this?", "It's Alice", "Hi Alice, how are you?"), rows);
  }

  @Test
  public void missingTranscriptClosesTheScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent =
        RttTranscriptActivity.createIntent(
            app, "no-such-transcript", "+1 650-555-0000", CallDetailsProto.DEFAULT_INSTANCE);
    RttTranscriptActivity activity =
        Robolectric.buildActivity(RttTranscriptActivity.class, intent).setup().get();
    // The same one-second poll as above, here waiting for the screen to finish on its own.
    for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.isFinishing());
    // A missing id leaves nothing to show.
    assertEquals(0, activity.adapter.getItemCount());
  }
}

package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telecom.ParcelableRttCall;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;
import com.android.dialer.rtt.transcript.RttTranscriptActivity;
import com.android.incallui.InCallActivity;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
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
import unnamed.R;

/**
 * A real-time text call shows its chat on the call screen: what is typed goes to the call, what
 * the other side sends shows, and the conversation is kept once the call ends.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallRttChatTest {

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
    DeviceProcess.end();
  }

  @Test
  public void chatCarriesTextBothWaysAndItsTranscriptIsSaved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FakeSystemCallLog.install();
    telecom = TelecomCalls.bind();
    // A real-time text call: Telecom hands it its ends of the two text streams.
    ParcelFileDescriptor[] toRemote = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor[] fromRemote = ParcelFileDescriptor.createPipe();
    telecom.send(rttCall("TC@2", toRemote[1], fromRemote[0]));
    InCallActivity screen = InCallScreenTest.showCallScreen(telecom, false);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.incall_rtt_container).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.incall_screen_container).getVisibility());

    assertEquals("Erin Example", ((TextView) screen.findViewById(R.id.rtt_chat_title)).getText().toString());

    // What the other side sends shows in the chat.
    telecom.rttText("TC@2", "Hello, this is Erin\n");
    assertEquals(List.of("Hello, this is Erin"), chat(screen));

    // The text goes out as it is typed; send ends the line and empties the field.
    EditText input = screen.findViewById(R.id.rtt_chat_input);
    input.setText("Hi");
    TelecomCalls.idle();
    assertTrue(screen.findViewById(R.id.rtt_chat_send_button).performClick());
    TelecomCalls.idle();
    assertEquals("", input.getText().toString());
    byte[] sent = new byte[16];
    int length = new FileInputStream(toRemote[0].getFileDescriptor()).read(sent);
    assertTrue(length > 0);
    assertEquals("Hi\n", new String(sent, 0, length, StandardCharsets.UTF_8));
    assertEquals(List.of("Hello, this is Erin", "Hi"), chat(screen));

    // The call ends with a last line from the other side: the whole conversation is saved as
    // the call's transcript, which the transcript screen shows.
    long created = telecom.call("TC@2").getDetails().getCreationTimeMillis();
    telecom.rttText("TC@2", "Bye\n");
    telecom.remove("TC@2");
    TelecomCalls.idle();
    RttTranscriptActivity transcript =
        Robolectric.buildActivity(
                RttTranscriptActivity.class,
                RttTranscriptActivity.createIntent(
                    app, String.valueOf(created), "Erin Example", CallDetailsProto.DEFAULT_INSTANCE))
            .setup()
            .get();
    TelecomCalls.await(50, () -> transcript.adapter.getItemCount() != 0);
    assertEquals(List.of("Hello, this is Erin", "Hi", "Bye"), texts(transcript.findViewById(R.id.rtt_transcript_list)));

    // The call's entry in its conversation history offers the transcript.
    ConversationHistoryCallDetailsActivity history = ConversationHistoryTest.historyOf(created);
    TextView open = history.findViewById(R.id.history_row_rtt_button);
    assertEquals(View.VISIBLE, open.getVisibility());
    open.performClick();
    android.content.Intent opened = shadowOf(history).getNextStartedActivity();
    assertEquals(RttTranscriptActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(String.valueOf(created), opened.getStringExtra("extra_transcript_id"));
  }

  @Test
  public void textTypedLetterByLetterGoesOutOnce() throws Exception {
    FakeSystemCallLog.install();
    telecom = TelecomCalls.bind();
    ParcelFileDescriptor[] toRemote = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor[] fromRemote = ParcelFileDescriptor.createPipe();
    telecom.send(rttCall("TC@3", toRemote[1], fromRemote[0]));
    InCallActivity screen = InCallScreenTest.showCallScreen(telecom, false);
    EditText input = screen.findViewById(R.id.rtt_chat_input);
    input.append("H");
    input.append("i");
    TelecomCalls.idle();
    byte[] sent = new byte[16];
    int length = new FileInputStream(toRemote[0].getFileDescriptor()).read(sent);
    assertEquals("Hi", new String(sent, 0, length, StandardCharsets.UTF_8));
    assertEquals(List.of("Hi"), chat(screen));
  }

  /** The chat's messages as the call screen shows them. */
  private static List<String> chat(InCallActivity screen) {
    return texts(screen.findViewById(R.id.rtt_chat_list));
  }

  private static List<String> texts(RecyclerView list) {
    list.measure(1000, 2000);
    list.layout(0, 0, 1000, 2000);
    // From the first row: a list that has scrolled to its newest row lays out from there.
    list.scrollBy(0, -100_000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i)).getText().toString());
    }
    return rows;
  }

  private static ParcelableCall rttCall(
      String id, ParcelFileDescriptor transmit, ParcelFileDescriptor receive) {
    long now = System.currentTimeMillis();
    return new ParcelableCall.ParcelableCallBuilder()
        .setId(id)
        .setState(Call.STATE_ACTIVE)
        .setHandle(Uri.fromParts("tel", "+16505559876", null))
        .setHandlePresentation(1)
        .setCallerDisplayName("Erin Example")
        .setCallerDisplayNamePresentation(1)
        .setCapabilities(TelecomCalls.CAPABILITIES)
        .setProperties(Call.Details.PROPERTY_RTT)
        .setSupportedAudioRoutes(0xF)
        .setCreationTimeMillis(now)
        .setConnectTimeMillis(now)
        .setCallDirection(Call.Details.DIRECTION_OUTGOING)
        .setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>())
        .setIsRttCallChanged(true)
        .setRttCall(new ParcelableRttCall(0, transmit, receive))
        .setExtras(new Bundle())
        .setIntentExtras(new Bundle())
        .createParcelableCall();
  }
}

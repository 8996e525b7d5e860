package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telecom.ParcelableRttCall;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.android.incallui.InCallActivity;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.R;

/** A real-time text call shows its chat on the call screen, and what is typed goes to the call. */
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
  public void typedTextGoesOutOnTheCallsTextStream() throws Exception {
    telecom = TelecomCalls.bind();
    // A real-time text call: Telecom hands it its ends of the two text streams.
    ParcelFileDescriptor[] toRemote = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor[] fromRemote = ParcelFileDescriptor.createPipe();
    telecom.send(rttCall("TC@2", toRemote[1], fromRemote[0]));
    InCallActivity screen = InCallScreenTest.showCallScreen(telecom, false);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.incall_rtt_container).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.incall_screen_container).getVisibility());

    assertEquals("Erin Example", ((TextView) screen.findViewById(R.id.rtt_chat_title)).getText().toString());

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

package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.telecom.Call;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.incallui.InCallActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.R;

/** The call screen that the in-call service starts shows the caller and sends the taps to Telecom. */
@RunWith(RobolectricTestRunner.class)
public class InCallScreenTest {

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
  public void incomingCallsAreAnsweredOrDeclined() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");
    InCallActivity screen = showCallScreen(telecom, false);
    // The answer screen shows the ringing caller.
    assertEquals("Alice Example", text(screen, R.id.contact_grid_middle_row));
    assertEquals("+16505551234", text(screen, R.id.contact_grid_bottom_row));
    assertEquals("Incoming call", text(screen, R.id.answer_screen_fade_top));

    tap(screen, R.id.answer_button);
    assertTrue(telecom.commands.toString(), telecom.sent("answerCall", "TC@1"));
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    assertEquals(View.GONE, screen.findViewById(R.id.incall_answer_container).getVisibility());
    assertEquals("Ongoing call", text(screen, R.id.incall_status));

    // A second caller who hides the number is declined on a new answer screen.
    telecom.add("TC@2", Call.STATE_RINGING, "", null);
    assertEquals("Unknown", text(screen, R.id.contact_grid_middle_row));
    tap(screen, R.id.decline_button);
    assertTrue(telecom.commands.toString(), telecom.sent("rejectCall", "TC@2"));
    assertFalse(telecom.sent("answerCall", "TC@2"));
  }

  @Test
  public void ongoingCallsAreMutedSentDigitsHeldSwappedMergedAndHungUp() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+442071234567", "Bob Example");
    // Telecom asks for the dialpad with the screen.
    InCallActivity screen = showCallScreen(telecom, true);
    assertEquals("Bob Example", text(screen, R.id.incall_caller));

    tap(screen, R.id.incall_mute);
    assertTrue(telecom.commands.toString(), telecom.commands.contains("mute(true,)"));
    ViewGroup dialpad = screen.findViewById(R.id.incall_dialpad);
    assertEquals(View.VISIBLE, dialpad.getVisibility());
    View five = dialpad.getChildAt(4);
    press(five, MotionEvent.ACTION_DOWN);
    press(five, MotionEvent.ACTION_UP);
    assertTrue(telecom.commands.toString(), telecom.commands.contains("playDtmfTone(TC@1,5,)"));
    tap(screen, R.id.incall_keypad);
    assertEquals(View.GONE, dialpad.getVisibility());
    tap(screen, R.id.incall_hold);
    assertTrue(telecom.commands.toString(), telecom.sent("holdCall", "TC@1"));
    telecom.setState("TC@1", Call.STATE_HOLDING);
    assertEquals("On hold", text(screen, R.id.incall_status));

    // Add call opens the dialer; the second call then can be swapped with or merged into the first.
    tap(screen, R.id.incall_add_call);
    assertEquals(Intent.ACTION_DIAL, shadowOf(telecom.application).getNextStartedActivity().getAction());
    telecom.add("TC@2", Call.STATE_ACTIVE, "+33142685300", "Carol Example");
    assertEquals("Carol Example", text(screen, R.id.incall_caller));
    tap(screen, R.id.incall_swap);
    assertTrue(telecom.commands.toString(), telecom.sent("unholdCall", "TC@1"));
    tap(screen, R.id.incall_merge);
    assertTrue(telecom.commands.toString(), telecom.sent("mergeConference", "TC@2"));
    tap(screen, R.id.incall_hang_up);
    assertTrue(telecom.commands.toString(), telecom.sent("disconnectCall", "TC@2"));
  }

  /** Brings the calls to the foreground and starts the call screen with the intent that it sent. */
  static InCallActivity showCallScreen(TelecomCalls telecom, boolean showDialpad) throws Exception {
    telecom.bringToForeground(showDialpad);
    Intent intent = shadowOf(telecom.application).getNextStartedActivity();
    assertEquals(InCallActivity.class.getName(), intent.getComponent().getClassName());
    InCallActivity screen = Robolectric.buildActivity(InCallActivity.class, intent).setup().get();
    TelecomCalls.idle();
    return screen;
  }

  private static String text(InCallActivity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static void tap(InCallActivity screen, int id) {
    View view = screen.findViewById(id);
    assertEquals(View.VISIBLE, view.getVisibility());
    assertTrue(view.performClick());
    TelecomCalls.idle();
  }

  private static void press(View view, int action) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
  }
}

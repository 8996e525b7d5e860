/*
 * Tests the in-call bubble's screen. Each test binds a fake Telecom, adds calls and sets the audio
 * state, then starts the screen from an intent and reads its button pager or its on-hold banner. A
 * button's label is the text of the first text view inside it. Taps reach Telecom as command
 * strings that are recorded in telecom.commands. TelecomCalls.idle is called after starting the
 * screen and after each tap, so the posted work runs before the next assertion.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import com.android.incallui.incall.impl.CheckableLabeledButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-call bubble's screen, started for a live call as a tap on the bubble starts it. */
@RunWith(RobolectricTestRunner.class)
public class InCallBubbleTest {

  /**
   * Runs once for the class, before any test starts.
   */
  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Stays null until a test binds it, which is why the teardown checks it.
   */
  private TelecomCalls telecom;

  @After
  public void endProcess() {
    // Unbinds the fake Telecom before DeviceProcess.end runs.
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void muteButtonMutesAndUnmutesTheCall() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_HOLDING, "+16505550001", "Bob Example");
    telecom.audioState(false, CallAudioState.ROUTE_EARPIECE);
    Activity bubble = start();
    // The audio button names the route that Telecom reports: the earpiece.
    assertEquals(List.of("Mute", "Phone"), shownButtons(bubble));

    // Idling after each tap lets the click's work reach Telecom before the state changes.
    button(bubble, "Mute").performClick();
    TelecomCalls.idle();
    // Telecom reports the call muted: the button shows it, and the next tap unmutes.
    telecom.audioState(true, CallAudioState.ROUTE_EARPIECE);
    button(bubble, "Mute").performClick();
    TelecomCalls.idle();

    // The whole list is compared, so any extra command sent by either tap fails the test.
    assertEquals(List.of("mute(true,)", "mute(false,)"), telecom.commands);
  }

  @Test
  public void emergencyCallGetsOnlyTheAudioButton() throws Exception {
    telecom = TelecomCalls.bind();
    // An emergency number with no name.
    telecom.add("TC@1", Call.STATE_ACTIVE, "911", null);
    telecom.audioState(false, CallAudioState.ROUTE_EARPIECE);

    assertEquals(List.of("Phone"), shownButtons(start()));
  }

  @Test
  public void heldCallBannerShowsNoButtons() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_HOLDING, "+442071234567", "Bob Example");
    View banner = start().findViewById(unnamed.R.id.incall_bubble_on_hold_view);
    // The banner fills in after the screen starts, so the test waits for the held caller's name
    // first.
    TelecomCalls.await(100, () -> shown(banner).contains("Bob Example"));

    // The banner names the held caller, with no switch or action button beside it.
    assertEquals(List.of("Bob Example", "On hold"), shown(banner));
  }

  /**
   * Finds the bubble's screen by class name and asserts that the package manager resolves it
   * before building the activity.
   */
  private Activity start() throws Exception {
    Intent intent =
        new Intent().setClassName(telecom.application, "com.android.incallui.InCallBubbleActivity");
    assertNotNull("the bubble's screen is declared",
        telecom.application.getPackageManager().resolveActivity(intent, PackageManager.MATCH_ALL));
    Activity bubble =
        Robolectric.buildActivity(com.android.incallui.InCallBubbleActivity.class, intent)
            .setup()
            .get();
    // Lets the posted call and audio updates reach the screen before the caller reads it.
    TelecomCalls.idle();
    return bubble;
  }

  /** What the view shows: the texts of its shown text views, and "[button]" for a shown button. */
  private static List<String> shown(View view) {
    List<String> found = new ArrayList<>();
    // Buttons are checked before text views because Button is itself a TextView; a shown button
    // yields "[button]" rather than its label.
    if (view.isShown() && (view instanceof Button || view instanceof ImageButton)) {
      found.add("[button]");
    } else if (view.isShown() && view instanceof TextView) {
      found.add(((TextView) view).getText().toString());
    }
    // Children are always walked, but isShown is false below a hidden parent, so nothing under it
    // is added.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      found.addAll(shown(((ViewGroup) view).getChildAt(i)));
    }
    return found;
  }

  /** The labels of the visible buttons in the bubble's button pager. */
  private static List<String> shownButtons(Activity bubble) {
    List<String> labels = new ArrayList<>();
    for (CheckableLabeledButton button : buttons(bubble)) {
      // Checks the button's own visibility flag, not whether its ancestors are shown.
      if (button.getVisibility() == View.VISIBLE) {
        labels.add(label(button));
      }
    }
    return labels;
  }

  /**
   * Searches visible and hidden buttons alike; the first label match in pager order is returned.
   */
  private static CheckableLabeledButton button(Activity bubble, String label) {
    for (CheckableLabeledButton button : buttons(bubble)) {
      if (label.equals(label(button))) {
        return button;
      }
    }
    throw new AssertionError("no " + label + " button");
  }

  private static List<CheckableLabeledButton> buttons(Activity bubble) {
    List<CheckableLabeledButton> found = new ArrayList<>();
    collect(bubble.findViewById(unnamed.R.id.incall_bubble_pager), found);
    return found;
  }

  /**
   * Does not descend into a CheckableLabeledButton, so nested views inside a button are never
   * collected.
   */
  private static void collect(View view, List<CheckableLabeledButton> found) {
    if (view instanceof CheckableLabeledButton) {
      found.add((CheckableLabeledButton) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  /**
   * Gives an empty string for a button with no text child, which no non-empty label matches.
   */
  private static String label(CheckableLabeledButton button) {
    ViewGroup group = button;
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i) instanceof android.widget.TextView) {
        return ((android.widget.TextView) group.getChildAt(i)).getText().toString();
      }
    }
    return "";
  }
}

package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.android.dialer.calldetails.CallDetailsActivity;
import com.android.dialer.main.impl.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallLogFragment;

/** A tap on a Recents row expands it; its call details show the row's calls and call back. */
@RunWith(RobolectricTestRunner.class)
public class CallDetailsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Opens the Recents tab; returns its list of rows. */
  static ViewGroup openRecentsRows() throws Exception {
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    CallLogFragment tab =
        (CallLogFragment) activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container);
    return tab.getView().findViewById(unnamed.R.id.new_call_log_recycler_view);
  }

  /** Opens the Recents tab and taps the row that shows the text; returns the row. */
  static View tapRecentsRow(String text) throws Exception {
    ViewGroup rows = openRecentsRows();
    View row = RecentsDeleteTest.withText(rows, text);
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    row.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return row;
  }

  /** Clicks the clickable view that holds the text, and returns the activity it started. */
  static Intent click(View root, String text) throws Exception {
    View view = RecentsDeleteTest.withText(root, text);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    AnnotatedCallLogTest.await(() -> false);
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void rowOfANumberWithoutContactOffersToTextIt() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    View row = tapRecentsRow("+1 650-555-0101");
    Intent sms = click(row.findViewById(unnamed.R.id.contact_detail_expanded_layout), "Send a message");
    assertEquals(Intent.ACTION_SENDTO, sms.getAction());
    assertEquals("+16505550101", sms.getData().getSchemeSpecificPart());
  }

  @Test
  public void recentsRowOpensItsCallDetailsWhichCallBack() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    View row = tapRecentsRow("+1 650-555-0101");
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts((View) row.getParent(), shown);
    // Today's calls come under their date, and the tapped row shows its actions.
    assertEquals("Today", shown.get(0));
    View expanded = row.findViewById(unnamed.R.id.contact_detail_expanded_layout);
    assertEquals(View.VISIBLE, expanded.getVisibility());

    Intent details = click(expanded, "Call details");
    // A second tap collapses the row.
    row.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.GONE, expanded.getVisibility());
    Activity activity = Robolectric.buildActivity(CallDetailsActivity.class, details).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    shown.clear();
    ConversationHistoryTest.texts(activity.getWindow().getDecorView(), shown);
    // The row's two calls, missed and incoming; the answered one shows its duration.
    assertTrue(shown.toString(), shown.containsAll(List.of("Missed call", "Incoming call", "42 sec")));

    // The header's call button calls the row's number back through pre-call.
    activity.findViewById(unnamed.R.id.call_details_header_call_type_icon).performClick();
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.dialer.precall.impl.PreCallActivity", call.getComponent().getClassName());
    unnamed.CallLogBuilder builder =
        (unnamed.CallLogBuilder) call.getExtras().get("com.android.dialer.precall.CALL_BUILDER");
    assertEquals("+16505550101", builder.number.getSchemeSpecificPart());

    // Without its extras the screen refuses to start.
    assertThrows(
        IllegalArgumentException.class,
        () -> Robolectric.buildActivity(CallDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallDetailsActivity.class)).setup());
  }
}

/*
 * Drives the dialer's main screen and call history screen under Robolectric against a fake system
 * call log, and checks the Recents rows by collecting the text of the rendered views. The tests
 * cover the row count label, the call-back button, the long-press menu, expansion on tap and the
 * labels for withheld callers. Each test installs the fake log and boots the annotated call log
 * before it builds an activity. It then waits for background work through
 * AnnotatedCallLogTest.await. DeviceProcess.end tears the process state down after every test, and
 * a default uncaught exception handler is installed once for the class.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.android.dialer.main.impl.MainActivity;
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

/** The Recents tab shows the coalesced rows of the call log. */
@RunWith(RobolectricTestRunner.class)
public class RecentsTabTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void recentsTabShowsTheCoalescedRows() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    // As the missed call notification opens it.
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1)
            .putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The condition is always false, so this waits on no row in particular; it lets queued work
    // settle before the views are read.
    AnnotatedCallLogTest.await(() -> false);
    Object tab = activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container);
    // The message is the fragment's string form, so a failure shows which fragment is in the tab
    // container instead.
    assertTrue(String.valueOf(tab), tab instanceof CallLogFragment);
    List<String> shown = new ArrayList<>();
    // The index checks below depend on texts appending the strings in the order the views are
    // visited.
    ConversationHistoryTest.texts(((CallLogFragment) tab).getView(), shown);
    // Two rows: the missed and the incoming call from one number, then the outgoing call.
    int first = shown.indexOf("+1 650-555-0101");
    int second = shown.indexOf("+44 20 7183 8750");
    assertTrue(shown.toString(), first >= 0 && second > first);
    assertEquals("(2)", shown.get(first + 1));

    // The first row's call button calls the number back.
    RecyclerView rows = ((CallLogFragment) tab).getView().findViewById(unnamed.R.id.new_call_log_recycler_view);
    View callButton = null;
    // The loop stops at the first row that has an action button, so callButton belongs to the
    // topmost bound row with one. If no row has one, it stays null and the test fails at
    // performClick.
    for (int i = 0; i < rows.getChildCount() && callButton == null; i++) {
      callButton = rows.getChildAt(i).findViewById(unnamed.R.id.action_button);
    }
    callButton.performClick();
    AnnotatedCallLogTest.await(() -> false);
    // The click is expected to start the pre-call screen with the call builder as an extra. The
    // builder's number is the first row's number in E.164 form, with no separators.
    Intent call = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.dialer.precall.impl.PreCallActivity", call.getComponent().getClassName());
    unnamed.CallLogBuilder builder =
        (unnamed.CallLogBuilder) call.getExtras().get("com.android.dialer.precall.CALL_BUILDER");
    assertEquals("+16505550101", builder.number.getSchemeSpecificPart());

    // A long press opens the row's menu.
    View row = callButton;
    // Climbs from the button to the direct child of the RecyclerView, which is the row view that
    // receives the long click.
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    row.performLongClick();
    // Idles the main looper so the popup raised by the long click exists before it is read.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    List<String> menu = new ArrayList<>();
    android.widget.PopupWindow popup =
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ConversationHistoryTest.texts(popup.getContentView(), menu);
    assertTrue(menu.toString(), menu.containsAll(List.of("Copy number", "Delete")));
  }

  @Test
  public void leavingRecentsBeforeItsRowsArriveThrowsNothing() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    // Recents is left at once, while its rows are still being read, three times; then it is
    // opened again and shows its rows.
    for (int round = 0; round < 3; round++) {
      activity.findViewById(unnamed.R.id.bottom_nav_tab_call_history).performClick();
      activity.findViewById(unnamed.R.id.bottom_nav_tab_contacts).performClick();
    }
    AnnotatedCallLogTest.await(() -> false);
    activity.findViewById(unnamed.R.id.bottom_nav_tab_call_history).performClick();
    List<String> shown = new ArrayList<>();
    // Each poll clears the list before collecting again, so entries from an earlier pass cannot
    // satisfy the check.
    AnnotatedCallLogTest.await(() -> {
      shown.clear();
      ConversationHistoryTest.texts(activity.findViewById(unnamed.R.id.main_tab_container), shown);
      return shown.contains("+44 20 7183 8750");
    });
    assertTrue(shown.toString(), shown.contains("+44 20 7183 8750"));
  }

  @Test
  public void callHistoryScreenShowsTheRows() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    Activity history =
        Robolectric.buildActivity(com.android.dialer.calllog.activity.NewCallLogActivity.class).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts(history.getWindow().getDecorView(), shown);
    assertTrue(shown.toString(), shown.contains("+1 650-555-0101") && shown.contains("+44 20 7183 8750"));
  }

  @Test
  public void rowsTappedOneRightAfterTheOtherEachOpen() throws Exception {
    // The extra incoming call is 9,000,000 ms, or two and a half hours, old. It gives the list
    // another row, so children 1 to 3 can each be tapped.
    FakeSystemCallLog.install()
        .add(4, "+16505550177", System.currentTimeMillis() - 9_000_000, android.provider.CallLog.Calls.INCOMING_TYPE, false);
    AnnotatedCallLogTest.boot();
    RecyclerView rows = (RecyclerView) CallDetailsTest.openRecentsRows();
    unnamed.NewCallLogAdapter adapter = (unnamed.NewCallLogAdapter) rows.mAdapter;
    for (int tapped = 1; tapped <= 3; tapped++) {
      // The list reloads its rows every few seconds; here the reload is due as the row is tapped.
      org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
      // The adapter's data object before the tap. Waiting until a different one is installed shows
      // that a reload arrived after the click.
      Object before = adapter.callLogData;
      rows.getChildAt(tapped).performClick();
      AnnotatedCallLogTest.await(() -> adapter.callLogData != before);
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      // Only the tapped row may be expanded. After tap 2, row 2's detail layout is visible and
      // rows 1 and 3 are not, so a reload must not move the expansion to another row.
      for (int row = 1; row <= 3; row++) {
        View details = rows.getChildAt(row).findViewById(unnamed.R.id.contact_detail_expanded_layout);
        assertEquals("row " + row + " after tap " + tapped, row == tapped, details.getVisibility() == View.VISIBLE);
      }
    }
  }

  @Test
  public void withheldCallersRowsSayUnknownAndPayphone() throws Exception {
    FakeSystemCallLog log = FakeSystemCallLog.install();
    for (int id = 4; id <= 5; id++) {
      // Both rows have an empty number. They are 40 and 50 minutes old (id × 600,000 ms).
      log.add(id, "", System.currentTimeMillis() - id * 600_000L, android.provider.CallLog.Calls.MISSED_TYPE, false);
      android.content.ContentValues presentation = new android.content.ContentValues();
      // 3 is a caller the network could not name, 4 a payphone.
      presentation.put("presentation", id - 1);
      // The presentation is set by a separate update on _id because add takes no presentation
      // argument.
      log.update(android.provider.CallLog.Calls.CONTENT_URI, presentation, "_id = " + id, null);
    }
    AnnotatedCallLogTest.boot();
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts(CallDetailsTest.openRecentsRows(), shown);
    assertTrue(shown.toString(), shown.containsAll(List.of("Unknown", "Payphone")));
  }
}

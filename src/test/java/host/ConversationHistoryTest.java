/*
 * Checks that opening the conversation history for a coalesced call log row shows that row's
 * calls. The test installs the fake system call log, boots the app and loads the coalesced rows
 * from the component's row store. It then opens the details activity for the first row and, once
 * the activity's peer holds two entries, walks the window's visible views for their texts and
 * checks their order. After each test the simulated process is ended, so windows and singletons
 * don't carry into the next test. historyOf follows the same opening path for other tests,
 * choosing the row by a call date.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.ConversationHistoryCallDetailsActivityPeer;
import unnamed.RealtimeRow;

/** A coalesced row's conversation history shows the row's calls. */
@RunWith(RobolectricTestRunner.class)
public class ConversationHistoryTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Collects into found the non-empty text of every visible TextView under view, depth first and
   * in child order. A view that is not VISIBLE is skipped together with its whole subtree, so
   * hidden rows add nothing. The order of found follows the layout, and the index checks in the
   * test depend on that order.
   */
  static void texts(View view, List<String> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      found.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  /**
   * Opens, from the conversation history rows that the annotated call log builds from the system
   * call log, the history of the row that holds the call of the given date, once it shows its calls.
   */
  static ConversationHistoryCallDetailsActivity historyOf(long date) throws Exception {
    AnnotatedCallLogTest.boot();
    CallScreenComponent component =
        (CallScreenComponent)
            ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    // A one-element array lets the lambda below store the matching row, since a captured local
    // must be effectively final.
    RealtimeRow[] row = new RealtimeRow[1];
    AnnotatedCallLogTest.await(
        () -> {
          // Each time the condition is evaluated, the rows are loaded afresh and the first row
          // whose idList.flags contains date is kept. The condition is true once such a row has
          // been found.
          component
              .callLogRowStore()
              .load("coalesced_rows_for_conversation_history_all_calls", unnamed.MetricEvents.loadConversationHistoryAllCalls)
              .ifPresent(
                  rows ->
                      ((unnamed.RealtimeRowList) rows).rows.stream()
                          .filter(r -> r.idList.flags.contains(date))
                          .findFirst()
                          .ifPresent(r -> row[0] = r));
          return row[0] != null;
        });
    ConversationHistoryCallDetailsActivity activity =
        Robolectric.buildActivity(
                ConversationHistoryCallDetailsActivity.class,
                ConversationHistoryCallDetailsActivityPeer.createIntent(
                    RuntimeEnvironment.getApplication(), row[0]))
            .setup()
            .get();
    // The activity is returned only after its peer's displayMode holds at least one entry.
    AnnotatedCallLogTest.await(() -> !activity.peer().displayMode.entries.isEmpty());
    return activity;
  }

  @Test
  public void conversationHistoryShowsTheCallsOfTheRow() throws Exception {
    FakeSystemCallLog.install();
    // The fake call log is installed before boot, so the rows built at boot come from its three
    // calls.
    AnnotatedCallLogTest.boot();
    CallScreenComponent component =
        (CallScreenComponent)
            ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    AnnotatedCallLogTest.await(
        () ->
            component
                .callLogRowStore()
                .load("coalesced_rows_for_conversation_history_all_calls", unnamed.MetricEvents.loadConversationHistoryAllCalls)
                .isPresent());
    unnamed.RealtimeRowList rows =
        (unnamed.RealtimeRowList)
            component
                .callLogRowStore()
                .load("coalesced_rows_for_conversation_history_all_calls", unnamed.MetricEvents.loadConversationHistoryAllCalls)
                .get();
    // The first row is the one for +16505550101, which holds the two calls made one and two
    // minutes ago. The third call, from another number two hours ago, is not in it.
    RealtimeRow row = rows.rows.get(0);
    Intent intent =
        ConversationHistoryCallDetailsActivityPeer.createIntent(RuntimeEnvironment.getApplication(), row);
    Activity activity =
        Robolectric.buildActivity(ConversationHistoryCallDetailsActivity.class, intent).setup().get();
    // The view texts are read only after both calls are in the peer's entries; reading them
    // earlier could miss rows.
    AnnotatedCallLogTest.await(
        () -> ((ConversationHistoryCallDetailsActivity) activity).peer().displayMode.entries.size() == 2);
    List<String> shown = new ArrayList<>();
    texts(activity.getWindow().getDecorView(), shown);
    // The number is expected wrapped in the Unicode left-to-right embedding and pop-direction
    // marks, as it is formatted for display.
    assertTrue(shown.toString(), shown.contains("\u202a+1 650-555-0101\u202c"));
    // The row's two calls, newest (the missed one) first; the answered one shows its duration.
    unnamed.CallLogEntryList calls = ((ConversationHistoryCallDetailsActivity) activity).peer().displayMode;
    assertEquals(2, calls.entries.size());
    assertEquals(android.provider.CallLog.Calls.MISSED_TYPE, ((unnamed.CallLogEntry) calls.entries.get(0)).callType);
    // The labels must appear in list order. The missed call at now - 60 s comes before the
    // incoming one at now - 120 s, and the incoming call's "42 sec" (every fake call has duration
    // 42) comes after its own label. indexOf returns -1 for a missing text, so missed >= 0 also
    // rules out a missing label.
    int missed = shown.indexOf("Missed call");
    int incoming = shown.indexOf("Incoming call");
    assertTrue(shown.toString(), missed >= 0 && incoming > missed && shown.indexOf("42 sec") > incoming);
  }
}

/*
 * Deletes the Recents row for +1 650-555-0101 through its long-press menu, then checks the system
 * call log before and after the undo snackbar's lifetime. openRecents boots a fake call log
 * holding calls 1, 2 and 3 and shows the Recents tab. deleteFirstRow opens the row's menu and
 * clicks Delete, and systemCallIds reads the call log's ids in ascending order. withText, also
 * used by RecentsBlockReportTest, finds shown text in a view tree.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

/** Delete in a Recents row's menu removes the row's calls once its undo snackbar is gone. */
@RunWith(RobolectricTestRunner.class)
public class RecentsDeleteTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void deleteRemovesTheRowsCallsAfterTheSnackbar() throws Exception {
    MainActivity activity = openRecents();
    deleteFirstRow(activity);
    // An Undo button on screen means the snackbar is showing.
    assertTrue(texts(activity).contains("Undo"));
    // While the snackbar shows, the calls are still in the call log.
    assertEquals(List.of(1L, 2L, 3L), systemCallIds());
    // Advancing the main looper's clock five seconds lets the snackbar time out, after which the
    // deletion goes ahead.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    AnnotatedCallLogTest.await(() -> systemCallIds().size() == 1);
    // Calls 1 and 2 made up the deleted row; call 3 remains.
    assertEquals(List.of(3L), systemCallIds());
  }

  @Test
  public void undoKeepsTheCalls() throws Exception {
    MainActivity activity = openRecents();
    deleteFirstRow(activity);
    // Undo is clicked while the snackbar still shows, before any clock advance.
    withText(activity.getWindow().getDecorView(), "Undo").performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // The wait ends when the row is on screen again.
    AnnotatedCallLogTest.await(() -> texts(activity).contains("+1 650-555-0101"));
    assertEquals(List.of(1L, 2L, 3L), systemCallIds());
    // The list of texts is the failure message, showing what was on screen instead.
    assertTrue(texts(activity).toString(), texts(activity).contains("+1 650-555-0101"));
  }

  private static MainActivity openRecents() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1)
            .putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The wait gives the tab time to load the call log before rows are searched.
    AnnotatedCallLogTest.await(() -> false);
    return activity;
  }

  /** Long-presses the row of the two calls from +1 650-555-0101 and picks Delete in its menu. */
  private static void deleteFirstRow(MainActivity activity) {
    CallLogFragment tab =
        (CallLogFragment)
            activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container);
    View row = withText(tab.getView(), "+1 650-555-0101");
    ViewGroup rows = tab.getView().findViewById(unnamed.R.id.new_call_log_recycler_view);
    // Climbs from the number's text to the recycler view's direct child, the row that takes the
    // long press.
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    row.performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.widget.PopupWindow popup =
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    View delete = withText(popup.getContentView(), "Delete");
    // Climbs to the nearest ancestor with a click listener, since the text view itself has none.
    while (!delete.hasOnClickListeners()) {
      delete = (View) delete.getParent();
    }
    delete.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static List<Long> systemCallIds() {
    List<Long> ids = new ArrayList<>();
    try (Cursor cursor =
        RuntimeEnvironment.getApplication()
            .getContentResolver()
            .query(CallLog.Calls.CONTENT_URI, new String[] {"_id"}, null, null, "_id")) {
      while (cursor.moveToNext()) {
        ids.add(cursor.getLong(0));
      }
    }
    return ids;
  }

  private static List<String> texts(MainActivity activity) {
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts(activity.getWindow().getDecorView(), shown);
    return shown;
  }

  /**
   * Searches depth-first, parent before children, and returns the first shown TextView whose text
   * equals the given text exactly. Returns null when nothing in the subtree matches.
   */
  static View withText(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}

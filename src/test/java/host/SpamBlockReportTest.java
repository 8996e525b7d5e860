/*
 * Opens the call details of one call log row, taps its block / report menu item, confirms the
 * dialog and checks what reached the blocked-numbers provider and whether the number was reported
 * as spam. The nested BlockedNumbers provider records each insert in a static list that the test
 * reads to see what was blocked. The field shown holds the details activity between the two
 * blockDialog calls. The fake call log and the provider must be installed before boot, and each
 * test ends by clearing shown.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ConversationHistoryCallDetailsActivityPeer;
import unnamed.RealtimeRow;
import unnamed.ReportedNumbers;

/** The call details' block / report item blocks the row's number and, when asked, reports it. */
@RunWith(RobolectricTestRunner.class)
public class SpamBlockReportTest {

  /**
   * Runs once, before any test of the class starts.
   */
  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    // Drops the controller so the next test's first blockDialog does not pause and stop an
    // activity of an ended process.
    shown = null;
    DeviceProcess.end();
  }

  /** The system's blocked numbers: keeps the rows inserted. */
  public static final class BlockedNumbers extends ContentProvider {
    /**
     * Static so the test can read it without a handle on the instance Robolectric creates;
     * onCreate clears it, so each newly set-up provider starts empty.
     */
    static final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
      rows.clear();
      return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      // The same answer is returned for every method and argument: blocking is possible.
      result.putBoolean("can_block", true);
      return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      // An empty cursor with the two columns, so a lookup of a number finds no existing block.
      return new MatrixCursor(new String[] {"_id", "original_number"});
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      rows.add(values);
      // The id is the list size after the add: the first insert returns the uri with /1, the
      // second with /2.
      return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
      return 0;
    }
  }

  /**
   * Kept so a later blockDialog can pause and stop the current details screen before building the
   * next.
   */
  private static ActivityController<ConversationHistoryCallDetailsActivity> shown;

  /** Opens the details of the row of {@code number} and taps its block / report item. */
  private static AlertDialog blockDialog(String number) throws Exception {
    RealtimeRow row = null;
    // Keeps the last coalesced row whose name equals the number; if none matches, row stays null
    // and is passed on as is.
    for (RealtimeRow candidate : AnnotatedCallLogTest.coalescedRows().get().rows) {
      if (candidate.name.equals(number)) {
        row = candidate;
      }
    }
    Intent intent =
        ConversationHistoryCallDetailsActivityPeer.createIntent(RuntimeEnvironment.getApplication(), row);
    if (shown != null) {
      // Pause then stop, so only the newest details activity is resumed when its menu item is
      // tapped.
      shown.pause().stop();
    }
    // setup runs the activity through create, start, resume and becoming visible.
    shown = Robolectric.buildActivity(ConversationHistoryCallDetailsActivity.class, intent).setup();
    Activity activity = shown.get();
    AnnotatedCallLogTest.await(() -> false);
    // Calls the handler directly with an item of that id, so no menu has to be inflated or opened.
    activity.onOptionsItemSelected(new RoboMenuItem(2131427673));
    // The dialog opened by the tap is the latest alert dialog that Robolectric tracked.
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void blockingFromTheCallDetailsBlocksTheNumberAndReportsItWhenTicked() throws Exception {
    FakeSystemCallLog.install();
    Robolectric.setupContentProvider(BlockedNumbers.class, "com.android.blockednumber");
    AnnotatedCallLogTest.boot();
    android.app.Application app = RuntimeEnvironment.getApplication();

    AlertDialog dialog = blockDialog("+16505550101");
    // The report box is left as shown; the asserts below expect a report, so it starts ticked.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The insert happens off the test thread, so this waits until exactly one row exists.
    BackgroundReceiversTest.await(() -> BlockedNumbers.rows.size() == 1);
    assertEquals("+16505550101", BlockedNumbers.rows.get(0).getAsString("original_number"));
    // For a number already in E.164 form, the normalized column equals the original.
    assertEquals("+16505550101", BlockedNumbers.rows.get(0).getAsString("e164_number"));
    assertTrue(ReportedNumbers.isReportedAsSpam(app, "+16505550101"));
    // After a reported block, spam filtering is offered once.
    AlertDialog promo = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    // getLatestAlertDialog now returns the promo shown after the block, not the block dialog.
    assertEquals(
        app.getString(unnamed.R.string.spam_blocking_promo_title),
        shadowOf(promo).getTitle().toString());

    // With the report box unticked, the number is blocked but not reported.
    dialog = blockDialog("+442071838750");
    ((CheckBox) shadowOf(dialog).getView()).setChecked(false);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The second insert makes the list size 2, so the new row is at index 1.
    BackgroundReceiversTest.await(() -> BlockedNumbers.rows.size() == 2);
    assertEquals("+442071838750", BlockedNumbers.rows.get(1).getAsString("original_number"));
    assertFalse(ReportedNumbers.isReportedAsSpam(app, "+442071838750"));
  }
}

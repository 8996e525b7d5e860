/*
 * Sets up a fake system call log and a blocked-numbers provider, opens the main screen on the
 * Recents tab and blocks two numbers through their row menus. Blocked numbers are read from the
 * provider's rows list and reports from ReportedNumbers. Each check first waits for the row count
 * to grow, because the block does not land within the click.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import com.android.dialer.main.impl.MainActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.CallLogFragment;
import unnamed.ReportedNumbers;

/**
 * The block-and-report item of a Recents row's menu opens the block dialog; confirming it blocks
 * the number through the main screen's presenter and, when ticked, reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentsBlockReportTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void blockingFromRecentsBlocksTheNumberAndReportsItWhenTicked() throws Exception {
    FakeSystemCallLog.install();
    // The provider is registered under the blocked-number authority so blocking writes into its
    // rows list.
    Robolectric.setupContentProvider(SpamBlockReportTest.BlockedNumbers.class, "com.android.blockednumber");
    AnnotatedCallLogTest.boot();
    // Tab 1 is Recents; new voicemails are left uncleared.
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1)
            .putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    android.app.Application app = RuntimeEnvironment.getApplication();

    // With the report box left ticked as shown, confirming both blocks and reports.
    blockDialog(activity, "+1 650-555-0101").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BackgroundReceiversTest.await(() -> SpamBlockReportTest.BlockedNumbers.rows.size() == 1);
    // The stored number is in international form without spaces, not as the row shows it.
    assertEquals(
        "+16505550101", SpamBlockReportTest.BlockedNumbers.rows.get(0).getAsString("original_number"));
    assertTrue(ReportedNumbers.isReportedAsSpam(app, "+16505550101"));

    // With the report box unticked, the number is blocked but not reported.
    AlertDialog dialog = blockDialog(activity, "+44 20 7183 8750");
    ((CheckBox) shadowOf(dialog).getView()).setChecked(false);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BackgroundReceiversTest.await(() -> SpamBlockReportTest.BlockedNumbers.rows.size() == 2);
    assertEquals(
        "+442071838750", SpamBlockReportTest.BlockedNumbers.rows.get(1).getAsString("original_number"));
    assertFalse(ReportedNumbers.isReportedAsSpam(app, "+442071838750"));
  }

  /** Long-presses the row of {@code shownNumber} and picks its block-and-report item. */
  private static AlertDialog blockDialog(MainActivity activity, String shownNumber) {
    // The Recents fragment is the one in the main tab container.
    CallLogFragment tab =
        (CallLogFragment)
            activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container);
    View row = RecentsDeleteTest.withText(tab.getView(), shownNumber);
    View rows = tab.getView().findViewById(unnamed.R.id.new_call_log_recycler_view);
    // Climbs from the matched text to the recycler view's direct child, the row that takes the
    // long press.
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    row.performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // Climbs from the menu text to the nearest ancestor with a click listener, which is the menu
    // item itself.
    View item = RecentsDeleteTest.withText(popup.getContentView(), "Report as spam");
    while (!item.hasOnClickListeners()) {
      item = (View) item.getParent();
    }
    item.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Returns the block dialog the menu item opened.
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }
}

/*
 * Drives the call feedback activity under Robolectric, launched with intents from one helper that
 * puts the caller's name, caller source and client call id in a bundle. One test checks that the
 * unsubscribe extra sends the unsubscribe broadcast to two packages, in order, and finishes the
 * activity. Another checks that a five-star rating finishes at once, and that a two-star rating
 * goes through the rating and issue choosers to a stored rating and a sent report. A third checks
 * that a rated, closed screen can be freed.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.android.dialer.feedback.impl.CallFeedbackActivity;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackService;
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
import org.robolectric.shadows.ShadowDialog;

/** Rate call quality: the feedback screen records a rating and its issue, or sends the unsubscribe. */
@RunWith(RobolectricTestRunner.class)
public class CallFeedbackTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    // JUnit calls a BeforeClass method only once for the class, so the handler is installed before
    // the first test and not again for each one.
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    // JUnit runs After methods after every test, whether it passed or failed.
    DeviceProcess.end();
  }

  /**
   * The client call id call-7 set here is the key the ratings store is read with later, so the
   * bundle and that lookup must agree.
   */
  private static Intent feedback(Application app, String source) {
    Bundle info = new Bundle();
    info.putString("CONTACT_NAME", "Alice");
    // The caller source is the only field the tests vary; CARRIERSERVICES and CONNECTIVITYMONITOR
    // are the two values used.
    info.putString("com.google.android.ims.caller_source", source);
    info.putString("com.google.android.ims.client_call_id", "call-7");
    return new Intent(app, CallFeedbackActivity.class)
        .putExtra("call_info_bundle", info)
        .putExtra("notification_id", 7);
  }

  @Test
  public void unsubscribeTellsTheCarrierAppsAndFinishes() {
    Application app = RuntimeEnvironment.getApplication();
    CallFeedbackActivity activity =
        Robolectric.buildActivity(
                CallFeedbackActivity.class,
                feedback(app, "CARRIERSERVICES").putExtra("unsubscribe", true))
            .setup()
            .get();
    // Keeps the target package of each unsubscribe broadcast, in sending order, and skips any
    // other broadcasts, so the assertion checks both which packages are told and their order.
    List<String> packages = new ArrayList<>();
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("com.google.android.ims.receivers.FEEDBACK_UNSUBSCRIBE".equals(sent.getAction())) {
        packages.add(sent.getPackage());
      }
    }
    assertEquals(List.of("com.google.android.ims", "com.google.android.apps.tycho"), packages);
    assertTrue(activity.isFinishing());
  }

  /** Picks the item of the shown chooser dialog, as a tap does. */
  private static void pick(int item) {
    // Reads the latest dialog, so call this only while the wanted chooser is the most recent one
    // shown; the row view comes from the adapter, and the position is also passed as the row id.
    android.widget.ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    // Idling the main looper lets the work the click posts, such as showing the next chooser, run
    // before the caller checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aGoodRatingFinishesAndALowOneRecordsTheIssue() {
    Application app = RuntimeEnvironment.getApplication();
    // With a rating of 5 already in the intent, no chooser is needed, and the activity is
    // finishing as soon as setup returns.
    CallFeedbackActivity good =
        Robolectric.buildActivity(
                CallFeedbackActivity.class,
                feedback(app, "CONNECTIVITYMONITOR").putExtra("rating", 5))
            .setup()
            .get();
    assertTrue(good.isFinishing());

    // Tapping the notification asks for stars; two stars ask what went wrong.
    CallFeedbackActivity poor =
        Robolectric.buildActivity(CallFeedbackActivity.class, feedback(app, "CARRIERSERVICES")).setup().get();
    // Idles the main looper before looking up the chooser's fragment tag, so work posted during
    // setup has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(poor.getSupportFragmentManager().findFragmentByTag("call_rating_chooser"));
    // Row 1 is the second row of the rating chooser; the rating stored below is 2.
    pick(1);
    assertNotNull(poor.getSupportFragmentManager().findFragmentByTag("call_issues_chooser"));
    // Row 1 of the issue list must read The call dropped, which matches the dropped-call category
    // tag checked after the same row is picked.
    assertEquals(
        "The call dropped",
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(1).toString());

    // The issue picked: the call's rating is stored, and the report goes to Play services.
    pick(1);
    // The rating is keyed by the bundle's client call id, call-7, and holds 2 from the row picked
    // first.
    assertEquals(2, poor.peer().feedbackHost.getRatingsStore().get("call-7"));
    // Reads the newest sent report: its category follows the picked issue, and its metadata
    // carries the bundle's contact name.
    List<ErrorReport> sent = FeedbackService.sentReports();
    unnamed.FeedbackReport report = (unnamed.FeedbackReport) sent.get(sent.size() - 1).report;
    assertEquals("CS_FEEDBACK_ISSUE_DROPPED", report.categoryTag);
    assertEquals("Alice", report.metadata.getString("CONTACT_NAME"));
    assertTrue(poor.isFinishing());
  }

  @Test
  public void ratedScreenIsFreedOnceClosed() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The supplier builds and sets up a rated screen and touches its scope, and the test passes
    // only if freedOnceClosed returns true for that controller.
    assertTrue(DeviceProcess.freedOnceClosed(() -> {
      ActivityController<CallFeedbackActivity> good =
          Robolectric.buildActivity(
                  CallFeedbackActivity.class,
                  feedback(app, "CONNECTIVITYMONITOR").putExtra("rating", 5))
              .setup();
      // The screen's scope lives as long as the screen, and must not keep it.
      good.get().getActivityScope();
      return good;
    }));
  }
}

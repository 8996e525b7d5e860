/*
 * Covers the two surveys a screened call can lead to. The Call Screen survey is opened with
 * serialized arguments holding a call id, a mode and questions. Its tests check that opening it
 * clears its notification, that submit needs an answer for each question, and that all answers are
 * logged as one event. They also check that nothing is logged when the survey is closed or has no
 * questions, and that it finishes when arguments are missing. The post-call survey takes an
 * optional call-info bundle. With spam protection on it shows a dialog whose Yes answer sends a
 * spam report; with protection off it shows a toast instead and finishes.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import com.android.incallui.callscreen.impl.postcall.SurveyActivity;
import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.CallScreenComponent;
import unnamed.ClearcutLoggingBindings;
import unnamed.Codec;
import unnamed.ComponentLocator;
import unnamed.ImpressionEvent;
import unnamed.MessageBuilder;
import unnamed.R;
import unnamed.SpamNumberRecord;
import unnamed.SpamReport;
import unnamed.SpamType;
import unnamed.SurveyAnswer;
import unnamed.SurveyAnswerValue;
import unnamed.SurveyQuestion;
import unnamed.SurveyResultData;

/** The surveys after a screened call: the Call Screen survey and the post-call spam survey. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningSurveyTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Opens the survey as its notification does, with the args a screened call's end gives. */
  private static CallScreenSurveyActivity openCallScreenSurvey(SurveyQuestion... questions) {
    Application app = RuntimeEnvironment.getApplication();
    MessageBuilder args = SurveyResultData.DEFAULT_INSTANCE.newBuilder();
    ((SurveyResultData) args.instance).callId = "call-42";
    ((SurveyResultData) args.instance).mode = 1;
    for (SurveyQuestion question : questions) {
      args.addFeature(question);
    }
    Intent intent =
        new Intent(app, CallScreenSurveyActivity.class)
            .putExtra(
                "call_screen_survey_activity_intent_extra_call_screen_survey_args",
                args.build().toByteArray());
    CallScreenSurveyActivity activity =
        Robolectric.buildActivity(CallScreenSurveyActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Returns the logger's list of serialized events. Callers compare its size before and after an
   * action, so only new entries count.
   */
  private static List<byte[]> loggedEvents() {
    Application app = RuntimeEnvironment.getApplication();
    return ((ClearcutLoggingBindings) ComponentLocator.getAppComponent(app).getEventLogger())
        .clearcutLogger
        .sent;
  }

  @Test
  public void callScreenSurveyShowsItsQuestionsAndLogsTheAnswersAsOneEvent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // Posts a notification under the survey tag and id 1 first, so the later count of 0 shows that
    // opening the survey removed it.
    notifications.notify(
        "call_screen_survey_notification_tag",
        1,
        new android.app.Notification.Builder(app, "phone_default")
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .build());
    CallScreenSurveyActivity activity =
        openCallScreenSurvey(SurveyQuestion.TRANSCRIPTION_QUALITY, SurveyQuestion.OVERALL);
    assertEquals(0, shadowOf(notifications).size());
    View screen = activity.findViewById(android.R.id.content);
    List<String> texts = SettingsListTest.texts(screen);
    assertTrue(texts.toString(), texts.contains("How accurate was the transcript?"));
    assertTrue(texts.toString(), texts.contains("How satisfied are you with Call Screen?"));
    ViewGroup questions = screen.findViewById(R.id.call_screen_survey_questions);
    Button submit = screen.findViewById(R.id.call_screen_survey_submit);

    // Each question needs its answer before the survey can be sent.
    ((RatingBar) questions.getChildAt(0).findViewById(R.id.call_screen_survey_question_rating))
        .setRating(2);
    assertFalse(submit.isEnabled());
    ((RatingBar) questions.getChildAt(1).findViewById(R.id.call_screen_survey_question_rating))
        .setRating(5);
    int before = loggedEvents().size();
    assertTrue(submit.performClick());

    // Both answers arrive as exactly one new event.
    assertEquals(before + 1, loggedEvents().size());
    ImpressionEvent event =
        Codec.parseFrom(ImpressionEvent.DEFAULT_INSTANCE, loggedEvents().get(before));
    assertEquals("call-42", event.surveyResult.surveyId);
    assertEquals(1, event.surveyResult.surveyType);
    SurveyAnswer quality = (SurveyAnswer) event.surveyResult.answers.get(0);
    SurveyAnswer overall = (SurveyAnswer) event.surveyResult.answers.get(1);
    assertEquals(SurveyQuestion.TRANSCRIPTION_QUALITY.value, quality.question);
    // A rating of 2 is logged as SATISFACTION_LOW and a rating of 5 as SATISFACTION_VERY_HIGH. The
    // answers keep the order of the questions, and the survey type equals the mode 1 given in the
    // arguments.
    assertEquals(SurveyAnswerValue.SATISFACTION_LOW.value, quality.response);
    assertEquals(SurveyQuestion.OVERALL.value, overall.question);
    assertEquals(SurveyAnswerValue.SATISFACTION_VERY_HIGH.value, overall.response);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void callScreenSurveyClosedOrWithoutQuestionsLogsNothing() {
    CallScreenSurveyActivity closed = openCallScreenSurvey(SurveyQuestion.OVERALL);
    int before = loggedEvents().size();
    // The close button finishes the survey without logging. The single size check at the end
    // covers both this case and the no-questions case.
    assertTrue(closed.findViewById(R.id.call_screen_survey_close).performClick());
    assertTrue(closed.isFinishing());

    CallScreenSurveyActivity empty = openCallScreenSurvey();
    assertTrue(empty.findViewById(R.id.call_screen_survey_submit).performClick());
    assertTrue(empty.isFinishing());
    assertEquals(before, loggedEvents().size());
  }

  @Test
  public void callScreenSurveyWithoutArgsCloses() {
    Application app = RuntimeEnvironment.getApplication();
    // The intent lacks the survey arguments extra, so the activity finishes during setup.
    CallScreenSurveyActivity activity =
        Robolectric.buildActivity(
                CallScreenSurveyActivity.class, new Intent(app, CallScreenSurveyActivity.class))
            .setup()
            .get();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void postCallSurveyAsksAboutSpamWhileSpamProtectionIsOn() {
    Application app = RuntimeEnvironment.getApplication();
    // No spam preference is written here, unlike the spam-off case.
    Bundle callInfo = new Bundle();
    callInfo.putString("phone_number", "+16505550199");
    Intent intent = new Intent(app, SurveyActivity.class).putExtra("CALL_INFO", callInfo);

    Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
  }

  /** Answers the post-call survey's spam question with "Yes" and waits for the report. */
  private static List<byte[]> answerYes(Intent intent) throws InterruptedException {
    Robolectric.buildActivity(SurveyActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    List<byte[]> reports =
        ((CallScreenComponent) ComponentLocator.getAppComponent(RuntimeEnvironment.getApplication()))
            .clearcutLogger()
            .sent;
    int before = reports.size();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    for (int i = 0; i < 100 && reports.size() == before; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return reports.subList(before, reports.size());
  }

  @Test
  public void postCallSurveyYesReportsTheNumberAsSpam() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(new Account("someone@example.com", "com.google"));
    Bundle callInfo = new Bundle();
    callInfo.putString("phone_number", "+16505550199");
    List<byte[]> reports =
        answerYes(new Intent(app, SurveyActivity.class).putExtra("CALL_INFO", callInfo));

    assertEquals(1, reports.size());
    // The first new entry is parsed as a SpamReport, and its record is compared with the number in
    // the call info and with SpamType.SPAM.
    SpamNumberRecord record =
        Codec.parseFrom(SpamReport.DEFAULT_INSTANCE, reports.get(0)).numberRecord;
    assertEquals("+16505550199", record.e);
    assertEquals(SpamType.SPAM.d, record.d);

    // Without the call's info there is no number to report.
    assertEquals(0, answerYes(new Intent(app, SurveyActivity.class)).size());
  }

  @Test
  public void postCallSurveySkipsTheSpamQuestionWhileSpamProtectionIsOff() {
    Application app = RuntimeEnvironment.getApplication();
    // commit stores the off setting synchronously, before the activity reads it during setup.
    PreferenceManager.getDefaultSharedPreferences(app)
        .edit()
        .putBoolean("spam_enabled", false)
        .commit();

    SurveyActivity activity =
        Robolectric.buildActivity(SurveyActivity.class, new Intent(app, SurveyActivity.class))
            .setup()
            .get();
    shadowOf(Looper.getMainLooper()).idle();

    // No spam question, and no audio to donate: the survey thanks the user and ends.
    assertEquals(null, ShadowDialog.getLatestDialog());
    // A non-null latest toast text shows that a toast was displayed.
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}

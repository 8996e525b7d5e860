package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import com.android.incallui.callscreen.impl.postcall.SurveyActivity;
import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.FeatureType2;
import unnamed.MessageBuilder;
import unnamed.SurveyFragmentInjector;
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

  @Test
  public void callScreenSurveyOpensItsSurveyFromTheNotificationArgs() {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    notifications.notify(
        "call_screen_survey_notification_tag",
        1,
        new android.app.Notification.Builder(app, "phone_default")
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .build());
    MessageBuilder args = SurveyResultData.DEFAULT_INSTANCE.newBuilder();
    ((SurveyResultData) args.instance).callId = "call-42";
    args.addFeature(FeatureType2.TRANSCRIPTION_QUALITY);
    args.addFeature(FeatureType2.OVERALL);
    Intent intent =
        new Intent(app, CallScreenSurveyActivity.class)
            .putExtra(
                "call_screen_survey_activity_intent_extra_call_screen_survey_args",
                args.build().toByteArray());

    CallScreenSurveyActivity activity =
        Robolectric.buildActivity(CallScreenSurveyActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(activity.isFinishing());
    assertEquals(0, shadowOf(notifications).size());
    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
            instanceof SurveyFragmentInjector);
  }

  @Test
  public void callScreenSurveyWithoutArgsCloses() {
    Application app = RuntimeEnvironment.getApplication();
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
    Bundle callInfo = new Bundle();
    callInfo.putString("phone_number", "+16505550199");
    Intent intent = new Intent(app, SurveyActivity.class).putExtra("CALL_INFO", callInfo);

    Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
  }

  @Test
  public void postCallSurveySkipsTheSpamQuestionWhileSpamProtectionIsOff() {
    Application app = RuntimeEnvironment.getApplication();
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
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}

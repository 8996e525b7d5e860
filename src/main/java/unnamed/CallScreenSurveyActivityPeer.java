package unnamed;

import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;

/**
 * The state of the call screen survey screen: its activity, the notification that opened it
 * (cancelled when the screen is created) and the survey's arguments once they are read.
 */
public final class CallScreenSurveyActivityPeer {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/survey/CallScreenSurveyActivityPeer");

  public final CallScreenSurveyActivity activity;
  public final SurveyNotifier notifier;
  public SurveyResultData surveyArgs;

  public CallScreenSurveyActivityPeer(CallScreenSurveyActivity activity, SurveyNotifier notifier) {
    this.activity = activity;
    this.notifier = notifier;
  }
}

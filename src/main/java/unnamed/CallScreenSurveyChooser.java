package unnamed;

import android.content.Context;
import java.util.function.Supplier;

/**
 * Decides whether a screened call asks for a survey: with the configured chance (0 to 1); holds
 * the context and the notifier that post the survey's notification.
 */
public final class CallScreenSurveyChooser {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/survey/CallScreenSurveyChooser");

  public final Context context;
  public final SurveyNotifier notifier;
  public final Supplier<Double> surveyChance;

  public CallScreenSurveyChooser(
      Context context, SurveyNotifier notifier, Supplier<Double> surveyChance) {
    this.context = context;
    this.notifier = notifier;
    this.surveyChance = surveyChance;
  }
}

package unnamed;

import java.util.function.Supplier;

/** Decides whether a screened call asks for a survey: with the configured chance (0 to 1). */
public final class CallScreenSurveyChooser {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/survey/CallScreenSurveyChooser");

  public final Supplier<Double> surveyChance;

  public CallScreenSurveyChooser(Supplier<Double> surveyChance) {
    this.surveyChance = surveyChance;
  }
}

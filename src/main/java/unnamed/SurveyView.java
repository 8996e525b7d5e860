package unnamed;

// Interface SurveyActivity implements
public interface SurveyView {
  /**
   * The dialogs and listeners cast implementations to SurveyActivity, so an implementation must be
   * one.
   */
  void setSurveyResult(int result);
  void finishSurvey();
}

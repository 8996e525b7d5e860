package unnamed;

/** The int enum of survey types: a message stores number n for the value n + 1, 0 for none. */
public final class SurveyTypes {
  private SurveyTypes() {}

  /** The survey type value stored as the number. */
  public static int forNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** The number a survey type value is stored as. */
  public static int getNumber(int value) {
    return value - 1;
  }
}

package unnamed;

/** Defines dependencies that the call screen app module needs. */
public interface CallScreenDependencies {
  ContactEventLogger getEventLogger();

  ContactPhotoBinder getImageLoader();

  /**
   * SurveyOptionViewHolder uses this to create its audio indicator controller.
   */
  AudioIndicatorControllerFactory getAudioIndicatorControllerFactory();

  /**
   * Checks a value that {@link CallScreenStateFactory} hands to a new call screen state; the
   * position is the value's 1-based place among the state's constructor arguments.
   */
  static void requireArgument(Object value, int position) {
    if (value == null) {
      throw new NullPointerException("Call screen state argument " + position + " is null");
    }
  }
}

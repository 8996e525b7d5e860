package unnamed;

/** Defines dependencies that the call screen app module needs. */
public interface CallScreenDependencies {
  ContactEventLogger getEventLogger();

  ContactPhotoBinder getImageLoader();

  /**
   * SurveyOptionViewHolder uses this to create its audio indicator controller.
   */
  AudioIndicatorControllerFactory getAudioIndicatorControllerFactory();
}

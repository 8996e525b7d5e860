package unnamed;

/** Defines dependencies that the call screen app module needs. */
public interface CallScreenDependencies {
  EventLogger getEventLogger();

  ImageLoader getImageLoader();

  /**
   * SurveyOptionViewHolder uses this to create its audio indicator controller.
   */
  AudioIndicatorControllerFactory getAudioIndicatorControllerFactory();
}

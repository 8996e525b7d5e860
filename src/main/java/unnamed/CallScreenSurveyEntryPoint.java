package unnamed;

/** Entry point of the call screen survey activity. */
public interface CallScreenSurveyEntryPoint {
  /** The provider of what the activity sets up when it is created. */
  BindingProvider w();
}

package unnamed;

/** Injects the call screen survey activity. */
public interface SurveyActivityComponent {
  void inject();
}

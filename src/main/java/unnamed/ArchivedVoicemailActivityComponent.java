package unnamed;

/** The archived voicemail activity's component: injects the activity. */
public interface ArchivedVoicemailActivityComponent {
  void inject();
}

package unnamed;

/**
 * Entry point of the call screening settings screens (the caller action preferences) into the
 * application component.
 */
public interface CallerActionSettingsComponent {
  /** The caller ID and spam setting, and its confirmation dialog. */
  RevelioSettingsRepository callerIdAndSpamSettings();

  /** The stored action for each type of caller. */
  CallerActionSettings callerActionSettings();

  /** The stored call screening settings, read to decide on the audio storage preference. */
  ListeningExecutor audioStorageSettings();

  ListeningExecutorService backgroundExecutor();
}

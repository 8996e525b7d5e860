package unnamed;

/** Logger of the audio implementation module. */
public final class AudioImplModuleLogger {
  /**
   * Shared logger. AudioThreadFactory logs thread creation through it.
   */
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/AudioImplModule$Logger");
}

package unnamed;

/**
 * Factory of the silent crash reporter: holds the providers of the reporter's context and flag
 * reader; the caller builds the reporter from them and the previous uncaught-exception handler.
 */
public final class SilentCrashReporterFactory {
  public final Lazy contextProvider;
  public final Lazy flagReaderProvider;

  public SilentCrashReporterFactory(Lazy contextProvider, Lazy flagReaderProvider) {
    this.contextProvider = contextProvider;
    this.flagReaderProvider = flagReaderProvider;
  }

  /** Fails on a null argument of the reporter's constructor; index is the argument's position. */
  public static void checkProvided(Object value, int index) {
    if (value == null) {
      throw new NullPointerException(
          "factory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
  }
}

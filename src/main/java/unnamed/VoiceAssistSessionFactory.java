package unnamed;

/** Checks the parts of a voice-assist session before the session is made. */
public final class VoiceAssistSessionFactory {
  private VoiceAssistSessionFactory() {}

  /** A missing part throws, naming the position of the argument. */
  public static void checkNotNull(Object argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
  }
}

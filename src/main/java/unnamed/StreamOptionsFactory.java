package unnamed;

/** Makes the default {@link StreamOptions}. */
public final class StreamOptionsFactory {
  private StreamOptionsFactory() {}

  public static StreamOptions create() {
    return new StreamOptions();
  }
}

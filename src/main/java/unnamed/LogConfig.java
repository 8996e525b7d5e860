package unnamed;

/** The logger shared by the superpacks library's download scheduling classes. */
public final class LogConfig {
  public static final Logger5 logger =
      Logger5.forClassName("com/google/android/libraries/micore/superpacks/scheduling/DownloadJob");

  private LogConfig() {}
}

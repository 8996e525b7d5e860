package unnamed;

/** The logger shared by the superpacks library's classes. */
public final class SuperpacksLogger {
  public static final Logger5 logger =
      Logger5.forClassName("com/google/android/libraries/micore/superpacks/Superpacks");

  private SuperpacksLogger() {}
}

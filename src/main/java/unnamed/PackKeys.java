package unnamed;

/** How pack files are named. */
public final class PackKeys {
  private PackKeys() {}

  /** The file name of a pack version's manifest, e.g. "voices-3". */
  public static String toFileName(String name, int version) {
    return name + "-" + version;
  }
}

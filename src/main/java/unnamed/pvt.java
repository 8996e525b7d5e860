package unnamed;

/** How {@link pvu} opens a file: the default is to read it as it is stored. */
public final class pvt {
  private static final pvt DEFAULT = new pvt();

  private pvt() {}

  /** The default way to open a file for reading. */
  public static pvt b() {
    return DEFAULT;
  }
}

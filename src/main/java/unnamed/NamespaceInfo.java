package unnamed;

/** A namespace registered with the pack file manager: its name, its storage quota in bytes, and whether its files are kept on the device's protected storage. */
public final class NamespaceInfo {
  public final String name;
  public final long quota;
  public final boolean deviceProtected;

  private NamespaceInfo(String name, long quota, boolean deviceProtected) {
    this.name = name;
    this.quota = quota;
    this.deviceProtected = deviceProtected;
  }

  /** A quota of Long.MAX_VALUE means no limit. */
  public static NamespaceInfo create(String name, long quota, boolean deviceProtected) {
    return new NamespaceInfo(name, quota, deviceProtected);
  }
}

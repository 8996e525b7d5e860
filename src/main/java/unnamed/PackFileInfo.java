package unnamed;

/** What the pack store knows of a registered pack version. */
public final class PackFileInfo {
  private final PackKey pack;

  public PackFileInfo(PackKey pack) {
    this.pack = pack;
  }

  /** The pack and version this is about. */
  public PackKey pack() {
    return pack;
  }
}

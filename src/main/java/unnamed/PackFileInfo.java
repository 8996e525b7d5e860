package unnamed;

import java.io.IOException;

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

  /**
   * The packs that the registered manifest declares. The stand-in pack library reads no manifest
   * contents, so it knows of none.
   */
  public ImmutableList<JobTarget> getPacks() throws IOException {
    return ImmutableList.of();
  }
}

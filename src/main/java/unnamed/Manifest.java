package unnamed;

import java.util.Map;

/** Stand-in for the pack download library's manifest: its packs by name. */
public final class Manifest {
  private final Map<String, JobTarget> packs;

  public Manifest(Map<String, JobTarget> packs) {
    this.packs = packs;
  }

  public Map<String, JobTarget> getPacks() {
    return packs;
  }
}

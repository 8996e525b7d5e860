/*
 * Hands out a fresh AtlasLayoutConfigBuilder per call; its settings stay private until commit.
 */
package unnamed;

/** Starts {@link AtlasLayoutConfigBuilder}s. */
public final class AtlasLayoutConfigBuilders {
  private AtlasLayoutConfigBuilders() {}

  public static AtlasLayoutConfigBuilder newBuilder() {
    return new AtlasLayoutConfigBuilder();
  }
}

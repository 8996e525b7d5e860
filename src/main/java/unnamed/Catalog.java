package unnamed;

/**
 * Stand-in for the resource download library's catalog of packs. The audio message source has
 * none yet, so nothing is read from it.
 */
public final class Catalog {
  public Catalog() {}
}

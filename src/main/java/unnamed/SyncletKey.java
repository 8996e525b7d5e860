/*
 * Wraps a synclet's name as a key. Keys with equal names are equal and hash alike, so they can
 * index sets and maps.
 */
package unnamed;

/** The name of a synclet. */
public final class SyncletKey {
  public final String name;

  private SyncletKey(String name) {
    this.name = name;
  }

  public static SyncletKey a(String name) {
    return new SyncletKey(name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SyncletKey && ((SyncletKey) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}

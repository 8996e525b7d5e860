/*
 * Value type pairing a name with a version, equal only when both match, with a hash built from
 * both.
 */
package unnamed;

/** A versioned id given by its name and version. */
final class VersionedIdImpl extends VersionedId {
  private final NameValuePair name;
  private final int version;

  VersionedIdImpl(NameValuePair name, int version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public NameValuePair getName() {
    return name;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof VersionedIdImpl)) {
      return false;
    }
    VersionedIdImpl id = (VersionedIdImpl) other;
    return name.equals(id.name) && version == id.version;
  }

  @Override
  public int hashCode() {
    // For a name hash of 10 and version 2 this gives 10*31+2 = 312.
    return name.hashCode() * 31 + version;
  }
}

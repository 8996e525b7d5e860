package unnamed;

/** A pack manifest to register: the pack's name and the manifest's version. */
public class PackKey {
  public final String name;
  public final int version;

  public PackKey(String name, int version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public String toString() {
    return name + "-" + version;
  }
}

package unnamed;

import java.util.Objects;

/**
 * Names a file of a downloaded pack: the pack's name and a value, the file name (or, for a whole
 * pack, the version whose files are meant). Equal keys name the same file.
 */
public final class PackFileKey {
  private final String name;
  private final String value;

  private PackFileKey(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public static PackFileKey create(String name, String value) {
    return new PackFileKey(Objects.requireNonNull(name), Objects.requireNonNull(value));
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PackFileKey)) {
      return false;
    }
    PackFileKey key = (PackFileKey) other;
    return name.equals(key.name) && value.equals(key.value);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + value.hashCode();
  }

  @Override
  public String toString() {
    return name + "/" + value;
  }
}

/*
 * An immutable name and value pair with value equality, so equal stats compare equal and can serve
 * as map or set keys.
 */
package unnamed;

/** One setting's value as a usage statistic: its name and its value. */
public final class SettingsStat {
  public final String name;
  public final int value;

  private SettingsStat(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static SettingsStat of(String name, int value) {
    return new SettingsStat(name, value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SettingsStat
        && ((SettingsStat) o).name.equals(name)
        && ((SettingsStat) o).value == value;
  }

  @Override
  public int hashCode() {
    // Mixes the name's hash with the value, so equal stats always hash alike.
    return name.hashCode() * 31 + value;
  }

  @Override
  public String toString() {
    return name + "=" + value;
  }
}

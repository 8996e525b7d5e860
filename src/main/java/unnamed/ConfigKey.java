package unnamed;

/** Names a stored setting and gives the value it has while nothing is stored. */
public final class ConfigKey {
  public final String name;
  public final Object defaultValue;

  ConfigKey(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public static ConfigKeyBuilder builder() {
    return new ConfigKeyBuilder();
  }

  @Override
  public String toString() {
    return "ConfigKey{" + name + "}";
  }
}

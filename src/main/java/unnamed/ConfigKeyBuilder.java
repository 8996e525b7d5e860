/*
 * Collects a name and a default value and turns them into a ConfigKey, refusing a missing name or
 * a null default.
 */
package unnamed;

/** Builds a {@link ConfigKey}; the name is required. */
public final class ConfigKeyBuilder {
  public String name;
  private Object defaultValue;

  public ConfigKeyBuilder setDefaultValue(Object defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("Null defaultValue");
    }
    this.defaultValue = defaultValue;
    return this;
  }

  public ConfigKey build() {
    if (name == null) {
      throw new IllegalStateException("Missing required properties: name");
    }
    // A default that is never set stays null here, because only setDefaultValue rejects null.
    return new ConfigKey(name, defaultValue);
  }
}

package unnamed;

import android.content.ContentResolver;

/**
 * Reads server-set overrides of settings through the content resolver. No override service is
 * installed here, so every lookup gives the default it is asked with.
 */
public final class ConfigResolver {
  private final ContentResolver contentResolver;

  private ConfigResolver(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  public static ConfigResolver forResolver(ContentResolver contentResolver) {
    return new ConfigResolver(contentResolver);
  }

  /** The setting stored under the key. */
  public Value lookup(String key) {
    return new Value(key);
  }

  /** One setting; its value is the override, or the default when there is none. */
  public static final class Value {
    public final String key;

    Value(String key) {
      this.key = key;
    }

    public String lookup(String defaultValue) {
      return defaultValue;
    }
  }
}

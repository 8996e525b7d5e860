package unnamed;

import java.util.Map;

/** Fills the data fields of a cloud message. */
public final class MessageFields {
  private MessageFields() {}

  /** Sets the field; a later value for the same key replaces the earlier one. */
  public static void putField(String key, String value, Map<String, String> data) {
    data.put(key, value);
  }
}

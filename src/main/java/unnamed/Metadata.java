package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the RPC library's request headers: named header values, each named by a
 * {@link Key} that says how its value is written.
 */
public final class Metadata {
  /** Writes a header value as plain ASCII text. */
  public static final AsciiMarshaller ASCII_STRING_MARSHALLER = new AsciiMarshaller();

  final Map<String, String> values = new LinkedHashMap<>();

  public Metadata() {}

  public void put(Key key, Object value) {
    values.put(key.name, key.marshaller.toAsciiString(value));
  }

  /** Writes header values as ASCII text. */
  public static final class AsciiMarshaller {
    AsciiMarshaller() {}

    String toAsciiString(Object value) {
      return String.valueOf(value);
    }
  }

  /** A header name (lower case, as the wire carries it) and how its value is written. */
  public static final class Key {
    final String name;
    final AsciiMarshaller marshaller;

    private Key(String name, AsciiMarshaller marshaller) {
      this.name = name;
      this.marshaller = marshaller;
    }

    public static Key of(String name, AsciiMarshaller marshaller) {
      return new Key(name.toLowerCase(java.util.Locale.ROOT), marshaller);
    }
  }
}

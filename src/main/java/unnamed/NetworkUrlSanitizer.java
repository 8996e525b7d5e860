package unnamed;

/**
 * A name that is known to hold no personal data, such as a metric's or an RPC method's name, so
 * it may be logged and sent as it is. Names are made from string constants and from other such
 * names.
 */
public final class NetworkUrlSanitizer {
  public final String value;

  private NetworkUrlSanitizer(String value) {
    this.value = value;
  }

  /** The name for a string constant. */
  public static NetworkUrlSanitizer of(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new NetworkUrlSanitizer(value);
  }

  /** The two names one after the other, e.g. a service's prefix and a method. */
  public static NetworkUrlSanitizer concat(NetworkUrlSanitizer first, NetworkUrlSanitizer second) {
    return new NetworkUrlSanitizer(first.value + second.value);
  }

  /** The name's text, or null for no name. */
  public static String getName(NetworkUrlSanitizer name) {
    return name == null ? null : name.value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof NetworkUrlSanitizer && value.equals(((NetworkUrlSanitizer) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}

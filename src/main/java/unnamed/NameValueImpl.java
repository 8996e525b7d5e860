/*
 * An immutable name and value, with both parts required to be non-null. Equality reads any
 * NameValuePair through its getters, so an instance can equal a pair of another class that holds
 * the same two strings.
 */
package unnamed;

/** A name and its value; equal when both are equal. */
final class NameValueImpl extends NameValuePair {
  private final String name;
  private final String value;

  NameValueImpl(String name, String value) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.name = name;
    this.value = value;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof NameValuePair)) {
      return false;
    }
    NameValuePair pair = (NameValuePair) other;
    return name.equals(pair.getName()) && value.equals(pair.getValue());
  }

  @Override
  public int hashCode() {
    // Both strings feed the hash, and equal strings always give equal hashes. That keeps the hash
    // consistent with equals for any two instances of this class.
    return (name.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
  }
}

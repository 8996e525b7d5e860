/*
 * A name and value pair written as name:value. It can be parsed from that form, is ordered by name
 * and then value, and is formatted with the value masked when Strings.hidesValue flags the name.
 */
package unnamed;

import java.util.List;

public abstract class NameValuePair implements Comparable {
  private static final Splitter SPLITTER = Splitter.on(':').trimResults().omitEmptyStrings();

  public abstract String getValue();

  public abstract String getName();

  public static NameValuePair create(String name, String value) {
    return new NameValueImpl(name, value);
  }

  public static NameValuePair parse(String nameValueString) {
    // Parts are trimmed and empty ones dropped, so ' a : b ' gives a and b; 'a:' gives one part
    // and 'a:b:c' gives three, and both throw.
    List<String> parts = SPLITTER.splitToList(nameValueString);
    if (parts.size() != 2) {
      throw new InvalidInputException(
          new StringBuilder(16 + String.valueOf(nameValueString).length()).append("Invalid input: ").append(nameValueString).toString()
      );
    }
    return create(parts.get(0), parts.get(1));

  }

  public final String asString() {
    return format(true);
  }

  public final String format(boolean includeName) {
    String name = getName();

    String value;
    // Masking happens only here; toString always prints the real value.
    if (Strings.hidesValue(name)) {
      value = Strings.hiddenValue();
    } else {
      value = getValue();
    }

    if (includeName) {
      return join(name, value);
    } else {
      return value;
    }
  }

  @Override
  public String toString() {
    return join(getName(), getValue());
  }

  public static final String join(String name, String value) {
    return new StringBuilder(1 + String.valueOf(name).length() + String.valueOf(value).length()).append(name).append(':').append(value).toString();

  }


  public final int compareWith(NameValuePair other) {
    // Names are compared first; equal names fall back to comparing values.
    int nameCompare = getName().compareTo(other.getName());
    if (nameCompare == 0) {
      return getValue().compareTo(other.getValue());
    } else {
      return nameCompare;
    }
  }

  @Override
  public final int compareTo(Object obj) {
    NameValuePair other = (NameValuePair)obj;
    return compareWith(other);
  }
}

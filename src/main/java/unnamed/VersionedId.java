/*
 * Pairs a NameValuePair name with an int version, with helpers that collect names and build a
 * name;version key.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class VersionedId {
  public static final Splitter SPLITTER = Splitter.on(';').trimResults().omitEmptyStrings();

  public abstract NameValuePair getName();

  public abstract int getVersion();

  /**
   * A non-empty collection must be an ImmutableList, since it is cast before iteration. Empty
   * input gives an immutable empty set, and several versions of one name collapse to one entry.
   */
  public static Set toNameSet(Collection ids) {
    if (ids.isEmpty()) {
      return Collections.emptySet();
    }

    Set result = new HashSet();
    for (Iterator iterator = ((ImmutableList)ids).iterator(); iterator.hasNext();) {
      VersionedId v = (VersionedId) iterator.next();
      result.add(v.getName());
    }

    return result;
  }

  public static String toKeyString(VersionedId versionedId) {
    String name = versionedId.getName().toString();
    int version = versionedId.getVersion();
    // For name a:b and version 3 the key is a:b;3.
    return new StringBuilder(12 + String.valueOf(name).length()).append(name).append(';').append(version).toString();
  }


  public static VersionedId of(NameValuePair name, int version) {
    return new VersionedIdImpl(name, version);
  }

  @Override
  public String toString() {
    ToStringHelper helper = Checks.toStringHelper("");
    helper.add("name", getName());
    helper.add("version", getVersion());
    return helper.toString();
  }
}

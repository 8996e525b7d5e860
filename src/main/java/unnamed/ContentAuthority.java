/*
 * Wraps a content provider authority string with value equality: instances come only from of, they
 * compare and hash by the string, and they print as the bare string.
 */
package unnamed;

/** The authority of a content provider, as in its content uris. */
public final class ContentAuthority {
  public final String authority;

  private ContentAuthority(String authority) {
    this.authority = authority;
  }

  public static ContentAuthority of(String authority) {
    return new ContentAuthority(authority);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContentAuthority
        && ((ContentAuthority) other).authority.equals(authority);
  }

  @Override
  public int hashCode() {
    // This agrees with equals, which compares the same field.
    return authority.hashCode();
  }

  @Override
  public String toString() {
    return authority;
  }
}

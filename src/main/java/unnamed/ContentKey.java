package unnamed;

/** Names a piece of content that subscribers watch; keys with the same name are equal. */
public final class ContentKey {
  public final String name;

  private ContentKey(String name) {
    this.name = name;
  }

  public static ContentKey of(String name) {
    return new ContentKey(name);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContentKey && ((ContentKey) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return "ContentKey{" + name + "}";
  }
}

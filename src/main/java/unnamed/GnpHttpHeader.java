package unnamed;

/** The name of an HTTP header that a notifications platform request carries. */
public final class GnpHttpHeader {
  public final String name;

  private GnpHttpHeader(String name) {
    this.name = name;
  }

  public static GnpHttpHeader of(String name) {
    return new GnpHttpHeader(name);
  }
}

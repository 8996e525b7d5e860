package unnamed;

/** Stand-in for the builder of a Play services call ({@link mdx}): set its body, then build. */
public final class mdw {
  /** The call's body. */
  public mho a;

  mdw() {}

  public mdx a() {
    if (a == null) {
      throw new IllegalStateException("The call has no body");
    }
    return new mdx(a);
  }
}

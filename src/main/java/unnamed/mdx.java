package unnamed;

/** Stand-in for a Play services call that a client runs (see {@link maw#d}): its body. */
public final class mdx {
  public final mho body;

  mdx(mho body) {
    this.body = body;
  }

  /** A builder of a call. */
  public static mdw a() {
    return new mdw();
  }
}

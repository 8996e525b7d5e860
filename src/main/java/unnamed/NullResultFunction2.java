package unnamed;

/** Drops a result, giving null in its place. */
final class NullResultFunction2 implements Function {
  static final Function INSTANCE = new NullResultFunction2();

  private NullResultFunction2() {}

  @Override
  public Object apply(Object ignored) {
    return null;
  }
}

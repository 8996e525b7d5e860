package unnamed;

final class VoidToResultFunction implements rvx {
  static final rvx INSTANCE =
      new VoidToResultFunction();

  private VoidToResultFunction() {
  }

  @Override
  public final Object a(Object obj) {
    Void v = (Void)obj;
    return SpamListChecker.success();
  }
}

/*
 * Ignores the completed Void value and returns SpamListChecker.success(); one stateless INSTANCE
 * is shared.
 */
package unnamed;

final class VoidToResultFunction implements Function {
  static final Function INSTANCE =
      new VoidToResultFunction();

  private VoidToResultFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    Void v = (Void)obj;
    return SpamListChecker.success();
  }
}

/*
 * Inverts a Boolean result; a null input fails when it is unboxed.
 */
package unnamed;

final class BooleanNegator implements Function {

  static final Function INSTANCE = new BooleanNegator();

  private BooleanNegator() {
  }

  @Override
  public final Object apply(Object obj) {
    return Boolean.valueOf(!((Boolean) obj).booleanValue());
  }
}

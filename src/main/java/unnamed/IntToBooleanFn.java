/*
 * Turns a settings integer into a Boolean that is true for any nonzero value, so both 1 and 2 map
 * to true.
 */
package unnamed;

final class IntToBooleanFn implements Function {
  static final Function INSTANCE = new IntToBooleanFn();

  private IntToBooleanFn() {}

  @Override
  public final Object apply(Object value) {
    return ((Integer)value).intValue() != 0;
  }
}

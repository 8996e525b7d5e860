/*
 * A Function that casts its argument to String and throws ClassCastException for any other
 * CharSequence, such as a StringBuilder.
 */
package unnamed;

import java.util.function.Function;

public final class StringCastFunction implements Function {

  public static final Function INSTANCE = new StringCastFunction();

  private StringCastFunction() {}

  @Override
  public Object apply(Object x) {
    return (String) (CharSequence) x;
  }
}

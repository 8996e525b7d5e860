/*
 * Maps every inhibitor to the same fixed text for logging, ignoring the inhibitor's own value.
 */
package unnamed;

import java.util.function.Function;

final class InhibitorNameFunction implements Function {
  static final Function INSTANCE = new InhibitorNameFunction();

  private InhibitorNameFunction() {}

  @Override
  public final Object apply(Object o) {
    Inhibitor inhibitor = (Inhibitor) o;
    return "call screen";
  }
}

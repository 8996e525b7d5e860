package unnamed;

import java.util.function.Function;

/** Turns a phone type label into a plain string. */
final class LabelToString implements Function {
  static final Function INSTANCE = new LabelToString();

  private LabelToString() {}

  @Override
  public final Object apply(Object label) {
    return label.toString();
  }
}

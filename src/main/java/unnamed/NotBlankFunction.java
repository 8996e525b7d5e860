/*
 * Returns true when an entry's snippet is neither null nor empty. ContactMergeCallable sorts on
 * this value.
 */
package unnamed;

import java.util.function.Function;

final class NotBlankFunction implements Function {
  static final Function INSTANCE = new NotBlankFunction();

  private NotBlankFunction() {}

  @Override
  public final Object apply(Object p1) {
    Cp2PhoneEntry phoneEntry = ((Cp2PhoneEntry) p1);
    return Boolean.valueOf(!StringUtil.isNullOrEmpty(phoneEntry.snippet));
  }
}

/*
 * Picks the key ContactMergeCallable sorts by: BY_PRIMARY returns sortKeyPrimary, and every other
 * SortOrder returns sortKeyAlternative.
 */
package unnamed;

import java.util.function.Function;

final class SortKeyFunction implements Function {
  private final SortOrder sortOrder;

  public SortKeyFunction(SortOrder sortOrder) {
    this.sortOrder = sortOrder;
  }

  @Override
  public final Object apply(Object entry) {
    Cp2PhoneEntry phoneEntry = ((Cp2PhoneEntry) entry);
    return  (sortOrder == SortOrder.BY_PRIMARY) ? phoneEntry.sortKeyPrimary : phoneEntry.sortKeyAlternative;
  }
}

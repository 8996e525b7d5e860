/*
 * Keeps a (call id, call type) entry unless the system call log already holds that same type for
 * that id. For example, with systemCallTypes {5→1}, (5,1) is dropped, while (5,3) and (9,1) are
 * kept, the last because id 9 is absent.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

final class ChangedCallTypePredicate implements Predicate {
  private final Map systemCallTypes;

  public ChangedCallTypePredicate(final Map systemCallTypes) {
    this.systemCallTypes = systemCallTypes;
  }

  @Override
  public final boolean test(final Object o) {
    final Map systemCallTypes = this.systemCallTypes;
    final Map.Entry entry = (Map.Entry)o;
    final Integer systemCallType = (Integer)systemCallTypes.get(entry.getKey());
    if (systemCallType != null && systemCallType.equals(entry.getValue())) {
      return false;
    } else {
      return true;
    }
  }
}

/*
 * Stream filter for map entries: it keeps an entry only when its key is not in the given set, so
 * the set lists the keys to drop.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

final class KeyExclusionPredicate implements Predicate {
  private final ImmutableSet filter;

  public KeyExclusionPredicate(ImmutableSet filter) {
    this.filter = filter;
  }

  @Override
  public boolean test(Object object) {
    return !filter.contains(((Map.Entry)object).getKey());
  }

}

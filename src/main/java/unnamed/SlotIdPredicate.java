/*
 * Predicate that matches NotificationBuilders entries whose slotId equals the one given at
 * construction.
 */
package unnamed;

import java.util.function.Predicate;

final class SlotIdPredicate implements Predicate {
  private final int slotId;
  
  public SlotIdPredicate(int slotId) {
    this.slotId = slotId;
  }
  
  @Override
  public final boolean test(Object object) {
    return (((NotificationBuilders)object).slotId == this.slotId);
  }
}

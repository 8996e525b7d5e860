/*
 * Shared stateless ToIntFunction giving the int value of a NotificationBuilders entry's type;
 * CallsByIdProducer compares entries by it.
 */
package unnamed;

import java.util.function.ToIntFunction;

final class PriorityValueExtractor implements ToIntFunction {
  static final ToIntFunction INSTANCE = new PriorityValueExtractor();
  
  private PriorityValueExtractor() {
  }
  
  @Override
  public final int applyAsInt(Object object) {
    return ((NotificationBuilders)object).type.value;
  }
}

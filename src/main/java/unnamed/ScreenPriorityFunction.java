/*
 * Singleton key extractor returning a screen type's value, which ScreenMinProducer uses to rank
 * screens.
 */
package unnamed;

import java.util.function.ToIntFunction;

final class ScreenPriorityFunction implements ToIntFunction {
  static final ToIntFunction INSTANCE = new ScreenPriorityFunction();

  private ScreenPriorityFunction() {}

  @Override
  public final int applyAsInt(Object screen) {
    return ((InCallScreenType) screen).value;
  }
}

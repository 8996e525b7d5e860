/*
 * Maps parsed call data to its category and turns unknown integers into UNSPECIFIED rather than
 * null, so Optional.map stays non-empty. For example, 1 gives CAR_CRASH and 7 gives UNSPECIFIED.
 */
package unnamed;

import java.util.function.Function;

final class CarCrashCategoryFunction implements Function {
  static final Function INSTANCE = new CarCrashCategoryFunction();

  private CarCrashCategoryFunction() {
  }

  @Override
  public final Object apply(Object object) {
    EmergencyCallCategory category =
        EmergencyCallCategory.fromValue(((AutoAssistedEmergencyCallData) object).category);
    return category == null ? EmergencyCallCategory.UNSPECIFIED : category;
  }
}

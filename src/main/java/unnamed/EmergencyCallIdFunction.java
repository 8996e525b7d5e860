/*
 * Extracts the emergency call id from parsed call data for Optional.map; a null id yields an empty
 * Optional.
 */
package unnamed;

import java.util.function.Function;

final class EmergencyCallIdFunction implements Function {
  static final Function INSTANCE = new EmergencyCallIdFunction();

  private EmergencyCallIdFunction() {
  }

  @Override
  public final Object apply(Object object) {
    return ((AutoAssistedEmergencyCallData) object).emergencyCallId;
  }
}

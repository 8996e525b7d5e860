/*
 * Singleton function that pulls lastCallTimeMillis out of an EmergencyCallTime and returns it
 * boxed as a Long.
 */
package unnamed;

public final class EmergencyCallTimeExtractor implements Function {
  public static final Function INSTANCE = new EmergencyCallTimeExtractor();

  private EmergencyCallTimeExtractor() {}

  @Override
  public final Object apply(Object obj) {
    long timeMillis = ((EmergencyCallTime) obj).lastCallTimeMillis;
    return Long.valueOf(timeMillis);
  }
}

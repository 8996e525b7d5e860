/*
 * Replaces whatever EmergencyCallTime it receives with a new one stamped with the current
 * wall-clock time.
 */
package unnamed;

public final class EmergencyCallTimeStamper implements Function {
  @Override
  public final Object apply(Object old) {
    // The cast only checks the input type; none of the old value's fields carry over into the
    // result.
    EmergencyCallTime proto = (EmergencyCallTime) old;
    MessageBuilder builder = EmergencyCallTime.defaultInstance.n();
    long currentTimeMillis = System.currentTimeMillis();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    EmergencyCallTime callTime = (EmergencyCallTime) builder.b;
    // Bit 1 marks lastCallTimeMillis as set.
    callTime.presenceBits |= 1;
    callTime.lastCallTimeMillis = currentTimeMillis;
    return (EmergencyCallTime) builder.build();
  }
}

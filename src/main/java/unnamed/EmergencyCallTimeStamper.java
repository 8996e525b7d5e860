package unnamed;

public final class EmergencyCallTimeStamper implements rvx {
  @Override
  public final Object a(Object old) {
    EmergencyCallTime proto = (EmergencyCallTime) old;
    tos builder = EmergencyCallTime.defaultInstance.n();
    long currentTimeMillis = System.currentTimeMillis();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    EmergencyCallTime callTime = (EmergencyCallTime) builder.b;
    callTime.presenceBits |= 1;
    callTime.lastCallTimeMillis = currentTimeMillis;
    return (EmergencyCallTime) builder.r();
  }
}

package unnamed;

public final class EmergencyCallTimeExtractor implements rvx {
  public static final rvx INSTANCE = new EmergencyCallTimeExtractor();

  private EmergencyCallTimeExtractor() {}

  @Override
  public final Object a(Object obj) {
    long timeMillis = ((EmergencyCallTime) obj).lastCallTimeMillis;
    return Long.valueOf(timeMillis);
  }
}

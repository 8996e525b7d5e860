package unnamed;

public final class CalleeIdLogging {
  public static final sgt LOGGER = sgt.g("com/android/dialer/calleeid/database/Converters");
}

package unnamed;

import java.util.Locale;

/** Text for logs and debugging: job constraints and flags, and header values that are hidden. */
public final class Strings {

  private Strings() {}

  /** The network and charging constraints of a job, as numbers. */
  public static String describeConstraints(int connectionConstraints, int chargingConstraints) {
    return "net=" + connectionConstraints + ",charging=" + chargingConstraints;
  }

  /** Scheduling flags in hexadecimal. */
  public static String describeFlags(int flags) {
    return "0x" + Integer.toHexString(flags);
  }

  public static String describeNetworkConstraints(boolean unmetered, boolean charging) {
    return (unmetered ? "unmetered" : "any network") + (charging ? ", charging" : "");
  }

  /** Whether a header with this name carries credentials, which logs must not show. */
  public static boolean hidesValue(String name) {
    String lower = name == null ? "" : name.toLowerCase(Locale.US);
    return lower.equals("authorization") || lower.equals("cookie") || lower.equals("set-cookie")
        || lower.equals("proxy-authorization");
  }

  /** What a hidden value is shown as. */
  public static String hiddenValue() {
    return "<hidden>";
  }
}

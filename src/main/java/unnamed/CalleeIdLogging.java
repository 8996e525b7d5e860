/*
 * Holds one shared Logger5 built from a fixed class-name string.
 */
package unnamed;

public final class CalleeIdLogging {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calleeid/database/Converters");
}

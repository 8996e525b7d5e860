/*
 * Each level method formats its pattern through a shared helper and writes one entry under one
 * fixed tag; logProto checks the debug level first. A pattern that doesn't match its arguments
 * falls back to plain text, so it does not throw.
 */
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/** printf-style logger of the bundled growth library, writing to android.util.Log. */
public final class GrowthKitLogger {
  private static final String TAG = "GrowthKit";

  public GrowthKitLogger() {}

  public boolean isDebugEnabled() {
    return Log.isLoggable(TAG, Log.DEBUG);
  }

  public void error(Throwable cause, String format, Object... args) {
    Log.e(TAG, format(format, args), cause);
  }

  public void error(String format, Object... args) {
    Log.e(TAG, format(format, args));
  }

  public void warning(Throwable cause, String format, Object... args) {
    Log.w(TAG, format(format, args), cause);
  }

  public void warning(String format, Object... args) {
    Log.w(TAG, format(format, args));
  }

  public void info(String format, Object... args) {
    Log.i(TAG, format(format, args));
  }

  public void debug(String format, Object... args) {
    Log.d(TAG, format(format, args));
  }

  public void verbose(String format, Object... args) {
    Log.v(TAG, format(format, args));
  }

  /** Logs a request or response message under a label, when debug logging is on. */
  public void logProto(Object message, String label) {
    // Log.d writes whatever level the tag has, so this check is what keeps messages out of the log
    // when debug logging is off.
    if (isDebugEnabled()) {
      debug("%s: %s", label, message);
    }
  }

  private static String format(String format, Object[] args) {
    // With no arguments the pattern is returned as it is, so a literal % in a plain message is not
    // parsed; a null pattern becomes "null".
    if (args == null || args.length == 0) {
      return String.valueOf(format);
    }
    try {
      return String.format(Locale.ROOT, format, args);
    } catch (IllegalFormatException e) {
      // For example, format("%d items", "x") fails the %d conversion and yields "%d items [x]".
      return format + " " + Arrays.toString(args);
    }
  }
}

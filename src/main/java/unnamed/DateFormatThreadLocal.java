/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, with a timestamp pattern
 * down to milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;

/** Per-thread {@link SimpleDateFormat} */
final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
  @Override
  protected final SimpleDateFormat initialValue() {
    return new SimpleDateFormat("yyyy-MM-dd kk:mm:ss.SSS");
  }
}

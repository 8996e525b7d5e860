/*
 * Reads the secure setting rtt_calling_mode on whichever executor runs it, returning 0 when the
 * setting is absent; IntToBooleanFn then turns the result into a Boolean.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

final class RttCallingModeReader implements Callable {
  private final RttConfigurationDao dao;

  public RttCallingModeReader(RttConfigurationDao dao) {
    super();
    this.dao = dao;
  }

  @Override
  public final Object call() {
    return Settings.Secure.getInt(dao.context.getContentResolver(), "rtt_calling_mode", 0);
  }
}

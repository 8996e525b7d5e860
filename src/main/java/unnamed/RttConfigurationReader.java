/*
 * Reads the stored integer code from the secure setting dialer_rtt_configuration, giving 0
 * (UNSPECIFIED) when it is absent; RttConfigurationDao submits it to its executor as the first
 * load step.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

final class RttConfigurationReader implements Callable {
  private final RttConfigurationDao dao;

  public RttConfigurationReader(RttConfigurationDao dao) {
    super();
    this.dao = dao;
  }

  @Override
  public final Object call() {
    RttConfigurationDao dao = this.dao;
    return Settings.Secure.getInt(dao.context.getContentResolver(), "dialer_rtt_configuration", 0);
  }
}

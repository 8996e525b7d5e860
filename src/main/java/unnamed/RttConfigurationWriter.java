/*
 * Stores a configuration's integer code in the secure setting dialer_rtt_configuration, then
 * refreshes the cache so later cache reads reflect the write. It runs as a Callable on the DAO's
 * executor and returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.io.IOException;
import java.util.concurrent.Callable;

final class RttConfigurationWriter implements Callable {
  private final RttConfigurationDao dao;
  private final RttConfiguration configuration;

  public RttConfigurationWriter(RttConfigurationDao dao, RttConfiguration configuration) {
    this.dao = dao;
    this.configuration = configuration;
  }

  @Override
  public final Object call() throws IOException {
    RttConfigurationDao dao = this.dao;
    RttConfiguration configuration = this.configuration;

    ContentResolver contentResolver = dao.context.getContentResolver();
    int value = configuration.value;
    boolean success = Settings.Secure.putInt(contentResolver, "dialer_rtt_configuration", value);
    // A rejected write throws before the cache refresh, so the cache keeps its earlier load and
    // the submitted future fails.
    if (!success) {
      throw new IOException("database error");
    }

    dao.cache.refresh();
    return null;
  }
}

package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * Base-context helpers for the app's activities: wrap() gives the context an activity attaches,
 * and applyOverride() completes an override configuration from that context before the activity
 * applies it, so the override keeps every value it does not set itself.
 */
public final class ConfigurationWrapper extends ContextWrapper {

  private ConfigurationWrapper(Context base) {
    super(base);
  }

  public static Context wrap(Context base) {
    if (base == null || base instanceof ConfigurationWrapper) {
      return base;
    }
    return new ConfigurationWrapper(base);
  }

  /** Fills the fields that {@code override} leaves unset from the context's configuration. */
  public static void applyOverride(Context context, Configuration override) {
    if (context == null || override == null) {
      return;
    }
    Configuration merged = new Configuration(context.getResources().getConfiguration());
    merged.updateFrom(override);
    override.setTo(merged);
  }
}

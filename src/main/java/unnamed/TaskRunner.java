package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Builds the report urls and event variants that go into spam and caller id records: the base
 * configured under a flag name, with the given parameters added as query parameters.
 */
public final class TaskRunner {

  private final FlagReader flags;

  public TaskRunner(FlagReader flags) {
    this.flags = flags;
  }

  public String getUrl(String flagName, Map<String, String> parameters) {
    Uri.Builder builder = Uri.parse(flags.getString(flagName, "")).buildUpon();
    for (Map.Entry<String, String> parameter : parameters.entrySet()) {
      builder.appendQueryParameter(parameter.getKey().trim(), parameter.getValue());
    }
    return builder.build().toString();
  }

  /** {@link #getUrl} under the name the caller id event uses. */
  public String getStringValue(String flagName, Map<String, String> parameters) {
    return getUrl(flagName, parameters);
  }
}

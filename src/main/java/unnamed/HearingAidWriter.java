/*
 * Writes the given int to the hearing_aid secure setting unchanged and returns null as the
 * Callable result. HearingAidReader later reads true only when 1 was written.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

final class HearingAidWriter implements Callable {

  private final HearingAidSettings settings;
  private final int value;

  public HearingAidWriter(HearingAidSettings settings, int value) {
    this.settings = settings;
    this.value = value;
  }

  @Override
  public final Object call() {
    HearingAidSettings hearingAidSettings = this.settings;
    int newValue = this.value;
    Settings.Secure.putInt(hearingAidSettings.context.getContentResolver(),
        "hearing_aid", newValue);
    return null;
  }
}

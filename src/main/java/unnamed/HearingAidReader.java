/*
 * Reads the hearing_aid secure setting as a Boolean: true only when the stored value is exactly 1,
 * so a missing setting (default 0) or a 2 gives false.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

final class HearingAidReader implements Callable {

  private final HearingAidSettings settings;

  public HearingAidReader(HearingAidSettings settings) {
    this.settings = settings;
  }

  @Override
  public final Object call() {
    HearingAidSettings hearingAidSettings = this.settings;
    return Settings.Secure.getInt(hearingAidSettings.context.getContentResolver(),
        "hearing_aid", 0) == 1;
  }
}

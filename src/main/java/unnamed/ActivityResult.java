package unnamed;

import android.content.Intent;

/** The result of a started activity: its result code {@link #a} and data {@link #b}. */
public final class ActivityResult {
  public final int a;
  public final Intent b;

  public ActivityResult(int resultCode, Intent data) {
    this.a = resultCode;
    this.b = data;
  }
}

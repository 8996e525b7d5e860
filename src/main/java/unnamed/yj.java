package unnamed;

import android.content.Intent;

/** The result of a started activity: its result code {@link #a} and data {@link #b}. */
public final class yj {
  public final int a;
  public final Intent b;

  public yj(int resultCode, Intent data) {
    this.a = resultCode;
    this.b = data;
  }
}

package unnamed;

import android.view.View;

/** Binds an entry's view: the view it binds is {@link #b}. */
public final class rtc {
  public View b;
}

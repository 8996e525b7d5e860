package unnamed;

import android.content.Context;

/** The contacts settings a lookup reads: the same settings as {@link SortOrderProvider}. */
public final class SettingsStore extends SortOrderProvider {
  public SettingsStore(Context context) {
    super(context);
  }
}

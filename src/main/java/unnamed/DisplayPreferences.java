package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The contacts display settings: whether names show given name or family name first. */
public final class DisplayPreferences {
  static final String DISPLAY_ORDER_KEY = "android.contacts.DISPLAY_ORDER";

  private final Context context;

  public DisplayPreferences(Context context) {
    this.context = context;
  }

  /** Stored as 1 for primary (the default) and 2 for alternative. */
  public DisplayOrder getDisplayOrder() {
    int value = PreferenceManager.getDefaultSharedPreferences(context).getInt(DISPLAY_ORDER_KEY, 1);
    return value == 2 ? DisplayOrder.ALTERNATIVE : DisplayOrder.PRIMARY;
  }
}

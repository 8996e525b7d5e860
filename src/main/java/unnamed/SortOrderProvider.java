package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * The contacts display settings: the order contacts are sorted in, and which of a contact's two
 * names is shown. Both are read from the default preferences (1 primary, the default; 2
 * alternative).
 */
public class SortOrderProvider {
  static final String SORT_ORDER_KEY = "android.contacts.SORT_ORDER";

  private final Context context;

  public SortOrderProvider(Context context) {
    this.context = context;
  }

  public SortOrder getSortOrder() {
    int value = PreferenceManager.getDefaultSharedPreferences(context).getInt(SORT_ORDER_KEY, 1);
    return value == 2 ? SortOrder.BY_ALTERNATIVE : SortOrder.BY_PRIMARY;
  }

  /**
   * The name to show: the alternative one when the settings prefer it and it is not empty,
   * otherwise the primary one.
   */
  public String getSortedName(String primaryName, String alternativeName) {
    if (new DisplayPreferences(context).getDisplayOrder() == DisplayOrder.ALTERNATIVE
        && !TextUtils.isEmpty(alternativeName)) {
      return alternativeName;
    }
    return primaryName;
  }
}

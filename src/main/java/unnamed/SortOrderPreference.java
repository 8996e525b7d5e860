package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The "Sort by" row of the display options: contacts by first or by last name. */
public final class SortOrderPreference extends ContactsOrderPreference {
  public SortOrderPreference(Context context, AttributeSet attrs) {
    super(context, attrs, SortOrderProvider.SORT_ORDER_KEY);
  }
}

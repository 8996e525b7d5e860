package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The "Name format" row of the display options: first name first, or last name first. */
public final class NameFormatPreference extends ContactsOrderPreference {
  public NameFormatPreference(Context context, AttributeSet attrs) {
    super(context, attrs, DisplayPreferences.DISPLAY_ORDER_KEY);
  }
}

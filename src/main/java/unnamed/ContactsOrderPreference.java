package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.preference.ListPreference;

/**
 * A contacts display setting picked from a list: the entry values "1" (primary) and "2"
 * (alternative) are stored as numbers under the key its readers ({@link SortOrderProvider},
 * {@link DisplayPreferences}) read, in the default preferences.
 */
public class ContactsOrderPreference extends ListPreference {
  private final String storeKey;

  ContactsOrderPreference(Context context, AttributeSet attrs, String storeKey) {
    super(context, attrs);
    this.storeKey = storeKey;
  }

  @Override
  protected void persistString(String value) {
    getSharedPreferences().edit().putInt(storeKey, Integer.parseInt(value)).apply();
  }

  @Override
  protected String getPersistedString(String defaultReturnValue) {
    return String.valueOf(getSharedPreferences().getInt(storeKey, 1));
  }
}

package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.preference.PreferenceGroup: a preference holding other preferences in order. */
public class PreferenceGroup extends Preference {
  private final List<Preference> preferences = new ArrayList<>();
  private int nextOrder;

  public PreferenceGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean addPreference(Preference preference) {
    if (preferences.contains(preference)) {
      return true;
    }
    if (preference.order == Integer.MAX_VALUE) {
      preference.order = nextOrder++;
    }
    preferences.add(preference);
    sort();
    preference.parent = this;
    preference.setChangeListener(changeListener);
    preference.onAttached();
    ab();
    return true;
  }

  public boolean removePreference(Preference preference) {
    boolean removed = preferences.remove(preference);
    if (removed) {
      preference.parent = null;
      preference.setChangeListener(null);
      ab();
    }
    return removed;
  }

  /** {@link #addPreference} under the name that some callers use. */
  public boolean ac(Preference preference) {
    return addPreference(preference);
  }

  /** {@link #removePreference} under the name that some callers use. */
  public boolean ad(Preference preference) {
    return removePreference(preference);
  }

  /** Orders the preferences by their order; equal orders keep the order they were added in. */
  void sort() {
    preferences.sort((first, second) -> Integer.compare(first.order, second.order));
  }

  public int getPreferenceCount() {
    return preferences.size();
  }

  public Preference getPreference(int index) {
    return preferences.get(index);
  }

  /** The preference with this key here or in a nested group, or null. */
  public Preference findPreference(CharSequence key) {
    if (TextUtils.equals(r, key)) {
      return this;
    }
    for (Preference preference : preferences) {
      if (TextUtils.equals(preference.r, key)) {
        return preference;
      }
      if (preference instanceof PreferenceGroup) {
        Preference found = ((PreferenceGroup) preference).findPreference(key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  public void setChangeListener(Runnable listener) {
    super.setChangeListener(listener);
    for (Preference preference : preferences) {
      preference.setChangeListener(listener);
    }
  }
}

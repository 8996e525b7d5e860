package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Stand-in for androidx.preference.ListPreference: a click shows its entries to pick one; the
 * matching entry value is stored. A summary holding "%s" shows the picked entry.
 */
public class ListPreference extends Preference {
  private CharSequence[] entries;
  /** The entry values, each stored for the entry at the same index. */
  public CharSequence[] h;
  private String value;
  private boolean valueSet;

  public ListPreference(Context context) {
    this(context, null);
  }

  public ListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      int[] wanted = {android.R.attr.entries, android.R.attr.entryValues};
      TypedArray a = obtainSorted(context, attrs, wanted, 0, 0);
      entries = a.getTextArray(indexOf(wanted, android.R.attr.entries));
      h = a.getTextArray(indexOf(wanted, android.R.attr.entryValues));
      a.recycle();
    }
  }

  public void setEntries(CharSequence[] entries) {
    this.entries = entries;
  }

  public void setEntries(int entriesResId) {
    setEntries(j.getResources().getTextArray(entriesResId));
  }

  public void setEntryValues(CharSequence[] entryValues) {
    this.h = entryValues;
  }

  public void setEntryValues(int entryValuesResId) {
    setEntryValues(j.getResources().getTextArray(entryValuesResId));
  }

  /** setValue. */
  public void o(String value) {
    boolean changed = !TextUtils.equals(this.value, value);
    if (changed || !valueSet) {
      this.value = value;
      valueSet = true;
      persistString(value);
      if (changed) {
        ab();
      }
    }
  }

  public String getValue() {
    return value;
  }

  /** The index of the entry value, or -1. */
  private int findIndexOfValue(String value) {
    if (value != null && h != null) {
      for (int i = h.length - 1; i >= 0; i--) {
        if (TextUtils.equals(h[i], value)) {
          return i;
        }
      }
    }
    return -1;
  }

  /** The entry shown for the current value, or null. */
  private CharSequence getEntry() {
    int index = findIndexOfValue(value);
    return index >= 0 && entries != null ? entries[index] : null;
  }

  @Override
  public CharSequence getSummary() {
    CharSequence summary = super.getSummary();
    if (summary == null || !summary.toString().contains("%s")) {
      return summary;
    }
    CharSequence entry = getEntry();
    return String.format(summary.toString(), entry == null ? "" : entry);
  }

  @Override
  protected void onSetInitialValue(Object defaultValue) {
    String stored = getPersistedString(defaultValue instanceof String ? (String) defaultValue : value);
    if (stored != null) {
      this.value = stored;
      valueSet = true;
    }
  }

  /** Picks the entry at index: the value is stored if the change listener agrees. */
  private void pick(int index) {
    String newValue = h[index].toString();
    if (callChangeListener(newValue)) {
      o(newValue);
    }
  }

  @Override
  protected void onClick() {
    if (entries == null || h == null) {
      return;
    }
    new AlertDialog.Builder(j)
        .setTitle(q)
        .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
          dialog.dismiss();
          pick(which);
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}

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
  private CharSequence[] entryValues;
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
      entryValues = a.getTextArray(indexOf(wanted, android.R.attr.entryValues));
      a.recycle();
    }
  }

  public void setEntries(CharSequence[] entries) {
    this.entries = entries;
  }

  public void setEntries(int entriesResId) {
    setEntries(j.getResources().getTextArray(entriesResId));
  }

  public CharSequence[] getEntries() {
    return entries;
  }

  public void setEntryValues(CharSequence[] entryValues) {
    this.entryValues = entryValues;
  }

  public void setEntryValues(int entryValuesResId) {
    setEntryValues(j.getResources().getTextArray(entryValuesResId));
  }

  public CharSequence[] getEntryValues() {
    return entryValues;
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
  public int findIndexOfValue(String value) {
    if (value != null && entryValues != null) {
      for (int i = entryValues.length - 1; i >= 0; i--) {
        if (TextUtils.equals(entryValues[i], value)) {
          return i;
        }
      }
    }
    return -1;
  }

  /** The entry shown for the current value, or null. */
  public CharSequence getEntry() {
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
    String newValue = entryValues[index].toString();
    if (callChangeListener(newValue)) {
      o(newValue);
    }
  }

  @Override
  protected void onClick() {
    if (entries == null || entryValues == null) {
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

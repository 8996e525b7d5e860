package androidx.preference;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.PreferenceChangeListener;
import unnamed.PreferenceClickHandler;
import unnamed.PreferenceClickListener;
import unnamed.PreferenceViewHolder;

/**
 * Stand-in for androidx.preference.Preference: one settings row showing its title and summary.
 * A click calls the click listener, then opens the row's fragment (through the activity's
 * PreferenceClickHandler) or starts its intent. Values are stored under the key in the default
 * SharedPreferences. Fields keep the short names that the callers read and write.
 */
public class Preference {
  /** The context. */
  public final Context j;
  /** The title. */
  public CharSequence q;
  /** The key the value is stored under. */
  public String r;
  /** Started on click when set. */
  public Intent s;
  /** Class name of the fragment opened on click when set. */
  public String t;
  /** Told of a new value before it is stored; false keeps the old value. */
  public PreferenceChangeListener n;
  /** Told of clicks first; true consumes the click. */
  public PreferenceClickListener o;
  /** Layout resource of the whole row; 0 for the plain row. */
  public int z;
  /** A display flag set before ab(); the callers don't show its meaning and the row doesn't use it. */
  public boolean v;
  /** Whether the value is stored in the default SharedPreferences. */
  public boolean w = true;

  private CharSequence summary;
  private Drawable icon;
  private boolean enabled = true;
  private boolean visible = true;
  private int widgetLayoutResource;
  private Bundle extras;
  /** Place among the group's preferences: lower first, then in the order added. */
  int order = Integer.MAX_VALUE;
  Object defaultValue;
  /** Told when the row must be shown again. */
  Runnable changeListener;
  /** The group holding this preference. */
  PreferenceGroup parent;

  public Preference(Context context) {
    this(context, null);
  }

  public Preference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.j = context;
    if (attrs == null) {
      return;
    }
    int[] wanted = {
        android.R.attr.key, android.R.attr.title, android.R.attr.summary, android.R.attr.fragment,
        android.R.attr.layout, android.R.attr.widgetLayout, android.R.attr.enabled,
        android.R.attr.persistent, android.R.attr.defaultValue};
    TypedArray a = obtainSorted(context, attrs, wanted, defStyleAttr, defStyleRes);
    r = a.getString(indexOf(wanted, android.R.attr.key));
    q = a.getText(indexOf(wanted, android.R.attr.title));
    summary = a.getText(indexOf(wanted, android.R.attr.summary));
    t = a.getString(indexOf(wanted, android.R.attr.fragment));
    z = a.getResourceId(indexOf(wanted, android.R.attr.layout), 0);
    widgetLayoutResource = a.getResourceId(indexOf(wanted, android.R.attr.widgetLayout), 0);
    enabled = a.getBoolean(indexOf(wanted, android.R.attr.enabled), true);
    w = a.getBoolean(indexOf(wanted, android.R.attr.persistent), true);
    if (a.hasValue(indexOf(wanted, android.R.attr.defaultValue))) {
      defaultValue = onGetDefaultValue(a, indexOf(wanted, android.R.attr.defaultValue));
    }
    a.recycle();
  }

  /** Reads the attributes; sorts wanted in place, as obtainStyledAttributes needs. */
  static TypedArray obtainSorted(Context context, AttributeSet attrs, int[] wanted, int defStyleAttr, int defStyleRes) {
    java.util.Arrays.sort(wanted);
    return context.obtainStyledAttributes(attrs, wanted, defStyleAttr, defStyleRes);
  }

  static int indexOf(int[] sorted, int attr) {
    return java.util.Arrays.binarySearch(sorted, attr);
  }

  /** Reads the default value attribute. */
  protected Object onGetDefaultValue(TypedArray a, int index) {
    return a.getString(index);
  }

  public final Context getContext() {
    return j;
  }

  /** setTitle. */
  public void t(CharSequence title) {
    if (!TextUtils.equals(title, q)) {
      q = title;
      ab();
    }
  }

  public void setTitle(int titleResId) {
    t(j.getString(titleResId));
  }

  /** setTitle, as the settings screens call it. */
  public void setTitle(CharSequence title) {
    t(title);
  }

  public CharSequence getTitle() {
    return q;
  }

  public void setSummary(CharSequence summary) {
    if (!TextUtils.equals(summary, this.summary)) {
      this.summary = summary;
      ab();
    }
  }

  public void setSummary(int summaryResId) {
    setSummary(j.getString(summaryResId));
  }

  /** setSummary, as the caller ID settings call it. */
  public void m(CharSequence summary) {
    setSummary(summary);
  }

  public CharSequence getSummary() {
    return summary;
  }

  public void setKey(String key) {
    r = key;
  }

  public String getKey() {
    return r;
  }

  public void setFragment(String fragment) {
    t = fragment;
  }

  public String getFragment() {
    return t;
  }

  /** Arguments for the fragment opened on click. */
  public Bundle getExtras() {
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public void setIntent(Intent intent) {
    s = intent;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    if (this.order != order) {
      this.order = order;
      if (parent != null) {
        parent.sort();
      }
      ab();
    }
  }

  public void setIcon(Drawable icon) {
    this.icon = icon;
    ab();
  }

  public void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      ab();
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * setEnabled: the callers disable a row until its value has loaded and enable it after
   * ("voice preference enabled"), pairing it with {@link #setEnabled}.
   */
  public void A(boolean enabled) {
    setEnabled(enabled);
  }

  public void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      ab();
    }
  }

  public boolean isVisible() {
    return visible;
  }

  public void setOnPreferenceChangeListener(PreferenceChangeListener listener) {
    n = listener;
  }

  public void setOnPreferenceClickListener(PreferenceClickListener listener) {
    o = listener;
  }

  /** Shows the row again with the current values (notifyChanged). */
  public final void ab() {
    if (changeListener != null) {
      changeListener.run();
    }
  }

  /** Sets who is told when the row must be shown again (the fragment showing the preferences). */
  public void setChangeListener(Runnable listener) {
    changeListener = listener;
  }

  /** The screen at the top of this preference's groups, or null. */
  PreferenceScreen getRoot() {
    Preference root = this;
    while (root.parent != null) {
      root = root.parent;
    }
    return root instanceof PreferenceScreen ? (PreferenceScreen) root : null;
  }

  /** Asks the change listener about a new value; true lets it be stored. */
  public boolean callChangeListener(Object newValue) {
    return n == null || n.onPreferenceChange(this, newValue);
  }

  /** The shared preferences values are stored in. */
  public SharedPreferences getSharedPreferences() {
    return android.preference.PreferenceManager.getDefaultSharedPreferences(j);
  }

  protected boolean shouldPersist() {
    return w && !TextUtils.isEmpty(r);
  }

  protected void persistString(String value) {
    if (shouldPersist()) {
      getSharedPreferences().edit().putString(r, value).apply();
    }
  }

  protected String getPersistedString(String defaultReturnValue) {
    return shouldPersist() ? getSharedPreferences().getString(r, defaultReturnValue) : defaultReturnValue;
  }

  protected void persistBoolean(boolean value) {
    if (shouldPersist()) {
      getSharedPreferences().edit().putBoolean(r, value).apply();
    }
  }

  protected boolean getPersistedBoolean(boolean defaultReturnValue) {
    return shouldPersist() ? getSharedPreferences().getBoolean(r, defaultReturnValue) : defaultReturnValue;
  }

  /** Called when the preference joins a group: takes its stored or default value. */
  protected void onAttached() {
    onSetInitialValue(defaultValue);
  }

  /** Takes the stored value, or defaultValue when there is none. */
  protected void onSetInitialValue(Object defaultValue) {}

  /** Handles a click on the row. */
  public void performClick() {
    if (!enabled || !visible) {
      return;
    }
    onClick();
    if (o != null && o.onPreferenceClick()) {
      return;
    }
    if (t != null) {
      PreferenceClickHandler handler = findClickHandler(j);
      if (handler != null && handler.onPreferenceClick(this)) {
        return;
      }
    }
    if (s != null) {
      j.startActivity(s);
    }
  }

  private static PreferenceClickHandler findClickHandler(Context context) {
    while (context != null) {
      if (context instanceof PreferenceClickHandler) {
        return (PreferenceClickHandler) context;
      }
      context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
    return null;
  }

  /** What a click does to the preference itself (nothing here). */
  protected void onClick() {}

  /** Makes the row: the layout resource, or an icon, title, summary and widget frame in a line. */
  public PreferenceViewHolder createViewHolder(ViewGroup parent) {
    Context context = parent.getContext();
    View row;
    if (z != 0) {
      row = LayoutInflater.from(context).inflate(z, parent, false);
    } else {
      float density = context.getResources().getDisplayMetrics().density;
      LinearLayout line = new LinearLayout(context);
      line.setOrientation(LinearLayout.HORIZONTAL);
      line.setGravity(android.view.Gravity.CENTER_VERTICAL);
      line.setMinimumHeight((int) (64 * density));
      int padding = (int) (16 * density);
      line.setPadding(padding, padding / 2, padding, padding / 2);
      ImageView iconView = new ImageView(context);
      iconView.setId(android.R.id.icon);
      line.addView(iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
      LinearLayout texts = new LinearLayout(context);
      texts.setOrientation(LinearLayout.VERTICAL);
      texts.setPadding(padding, 0, padding, 0);
      TextView title = new TextView(context);
      title.setId(android.R.id.title);
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      texts.addView(title);
      TextView summaryView = new TextView(context);
      summaryView.setId(android.R.id.summary);
      summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      texts.addView(summaryView);
      line.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      FrameLayout widgetFrame = new FrameLayout(context);
      widgetFrame.setId(android.R.id.widget_frame);
      line.addView(widgetFrame, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      row = line;
    }
    ViewGroup widgetFrame = row.findViewById(android.R.id.widget_frame);
    if (widgetFrame != null) {
      if (widgetLayoutResource != 0) {
        LayoutInflater.from(context).inflate(widgetLayoutResource, widgetFrame);
      } else {
        onCreateWidget(widgetFrame);
      }
    }
    return new PreferenceViewHolder(row);
  }

  /** Adds the row's widget, such as a switch, to the widget frame (none here). */
  protected void onCreateWidget(ViewGroup widgetFrame) {}

  /** onBindViewHolder: shows the title, summary, icon and enabled state in the row. */
  public void a(PreferenceViewHolder holder) {
    holder.itemView.setOnClickListener(view -> performClick());
    holder.itemView.setEnabled(enabled);
    View title = holder.C(android.R.id.title);
    if (title instanceof TextView) {
      ((TextView) title).setText(q);
      title.setVisibility(TextUtils.isEmpty(q) ? View.GONE : View.VISIBLE);
      title.setEnabled(enabled);
    }
    View summaryView = holder.C(android.R.id.summary);
    if (summaryView instanceof TextView) {
      CharSequence shown = getSummary();
      ((TextView) summaryView).setText(shown);
      summaryView.setVisibility(TextUtils.isEmpty(shown) ? View.GONE : View.VISIBLE);
      summaryView.setEnabled(enabled);
    }
    View iconView = holder.C(android.R.id.icon);
    if (iconView instanceof ImageView) {
      ((ImageView) iconView).setImageDrawable(icon);
      iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public String toString() {
    return q + (summary == null ? "" : " " + summary);
  }
}

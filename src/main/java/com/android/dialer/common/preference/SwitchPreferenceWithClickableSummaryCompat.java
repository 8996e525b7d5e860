/*
 * AndroidX counterpart of the framework-preference version: each constructor reads the url
 * attribute through readUrlToOpen, and the overridden a, after calling super, checks the url and
 * installs SummaryClickListenerCompat on the summary view. A preference without a url fails the
 * precondition when bound, not when created.
 */
package com.android.dialer.common.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import unnamed.Preconditions;
import unnamed.PreferenceViewHolder;
import unnamed.ClickableSummaryStyleable;
import unnamed.SummaryClickListenerCompat;

/**
 * A {@link SwitchPreference} whose summary is clickable, for the url given by the {@code urlToOpen}
 * attribute. Can be put into preference xmls.
 *
 * <pre>
 * {@code
 *  <com.android.dialer.common.preference.SwitchPreferenceWithClickableSummaryCompat
 *    android:key="banana"
 *    android:title="Banana"
 *    app:urlToOpen="https://example.com"/>
 * }
 * </pre>
 */
public final class SwitchPreferenceWithClickableSummaryCompat extends
    androidx.preference.SwitchPreference {

  public final String urlToOpen;

  public SwitchPreferenceWithClickableSummaryCompat(Context context) {
    // Null attributes leave only theme values for obtainStyledAttributes, so without one the url
    // is null and binding fails.
    this(context, null);
  }

  public SwitchPreferenceWithClickableSummaryCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  public SwitchPreferenceWithClickableSummaryCompat(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  public SwitchPreferenceWithClickableSummaryCompat(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  private static String readUrlToOpen(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, ClickableSummaryStyleable.ATTRS);
    // The try/finally recycles the TypedArray even if getText throws; the text is converted to
    // String inside, before recycling.
    try {
      CharSequence text = a.getText(0);
      return text == null ? null : text.toString();
    } finally {
      a.recycle();
    }
  }

  @Override
  public void a(PreferenceViewHolder preferenceViewHolder) {
    super.a(preferenceViewHolder);
    Preconditions.checkArgument(
        urlToOpen != null,
        "must have a urlToOpen attribute when using SwitchPreferenceWithClickableSummary");
    // The listener gets only this preference, unlike the framework version, which also gets the
    // row view.
    preferenceViewHolder.C(android.R.id.summary)
        .setOnClickListener(new SummaryClickListenerCompat(this));
  }
}

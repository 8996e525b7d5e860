package com.android.dialer.common.preference;

import android.content.Context;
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
    this(context, null);
  }

  public SwitchPreferenceWithClickableSummaryCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    urlToOpen =
        String.valueOf(
            context.obtainStyledAttributes(attrs, ClickableSummaryStyleable.ATTRS).getText(0));
  }

  public SwitchPreferenceWithClickableSummaryCompat(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, defStyleAttr);
    urlToOpen =
        String.valueOf(
            context.obtainStyledAttributes(attrs, ClickableSummaryStyleable.ATTRS).getText(0));
  }

  public SwitchPreferenceWithClickableSummaryCompat(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    urlToOpen =
        String.valueOf(
            context.obtainStyledAttributes(attrs, ClickableSummaryStyleable.ATTRS).getText(0));
  }

  @Override
  public void a(PreferenceViewHolder preferenceViewHolder) {
    super.a(preferenceViewHolder);
    Preconditions.checkArgument(
        urlToOpen != null,
        "must have a urlToOpen attribute when using SwitchPreferenceWithClickableSummary");
    preferenceViewHolder.C(android.R.id.summary)
        .setOnClickListener(new SummaryClickListenerCompat(this));
  }
}

/*
 * Switch preference that reads a url from its XML attributes at construction and, when its row is
 * bound, makes the summary text clickable through SummaryClickListener. Every constructor stores
 * the url via readUrlToOpen, and binding fails the precondition when no url was found.
 */
package com.android.dialer.common.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Preconditions;
import unnamed.ClickableSummaryStyleable;
import unnamed.SummaryClickListener;

/**
 * A {@link SwitchPreference} whose summary is clickable, for the url given by the {@code urlToOpen}
 * attribute. Can be put into preference xmls.
 *
 * <pre>
 *   <com.android.dialer.common.preference.SwitchPreferenceWithClickableSummary
 *     android:key="banana"
 *     android:title="Banana"
 *     app:urlToOpen="https://example.com"/>
 * </pre>
 */
@Deprecated
public class SwitchPreferenceWithClickableSummary extends SwitchPreference {

  public final String urlToOpen;

  public SwitchPreferenceWithClickableSummary(Context context) {
    // Passes null attributes, so the url can come only from what obtainStyledAttributes finds
    // without XML values; a null url fails at bind time.
    this(context, null);
  }

  public SwitchPreferenceWithClickableSummary(Context context, AttributeSet attrs) {
    super(context, attrs);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  public SwitchPreferenceWithClickableSummary(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  public SwitchPreferenceWithClickableSummary(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    urlToOpen = readUrlToOpen(context, attrs);
  }

  private static String readUrlToOpen(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, ClickableSummaryStyleable.ATTRS);
    // Index 0 is the url attribute of ClickableSummaryStyleable.ATTRS; getText gives null when it
    // is absent.
    CharSequence text = array.getText(0);
    array.recycle();
    return text == null ? null : text.toString();
  }

  @Override
  protected void onBindView(View view) {
    super.onBindView(view);
    // Checked at bind rather than at construction, so a missing url surfaces when the row is first
    // shown.
    Preconditions.checkArgument(
        urlToOpen != null,
        "must have a urlToOpen attribute when using SwitchPreferenceWithClickableSummary");
    view.findViewById(android.R.id.summary)
        .setOnClickListener(new SummaryClickListener(this, view));
  }
}

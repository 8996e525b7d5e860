package com.android.dialer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/** The text at the bottom of a settings screen (legal notes, explanations). */
public class FooterPreferenceCompat extends Preference {

  public FooterPreferenceCompat(Context context) {
    super(context);
  }

  public FooterPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTitle(CharSequence title) {
    t(title);
  }
}

package com.android.dialer.dialpadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The large digit or symbol on a dialpad key. */
public class DialpadTextView extends TextView {
  public DialpadTextView(Context context) {
    super(context);
  }

  public DialpadTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

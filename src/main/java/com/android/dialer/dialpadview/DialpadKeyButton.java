package com.android.dialer.dialpadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One key of the dialpad. It holds a key layout (id dialpad_key_layout) with the digit, the
 * letters and a spacer; {@link #key} is the character the key enters.
 */
public class DialpadKeyButton extends FrameLayout {
  public char key;

  public DialpadKeyButton(Context context) {
    this(context, null);
  }

  public DialpadKeyButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
    setFocusable(true);
  }
}

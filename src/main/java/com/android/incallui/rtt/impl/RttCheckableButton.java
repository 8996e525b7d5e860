package com.android.incallui.rtt.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import unnamed.MenuHost;

/**
 * Row of the RTT overflow and audio-route popups: its text with a check mark that shows whether
 * the option is on. A click flips the mark. The popup that holds it is kept in {@link #menu}.
 */
public class RttCheckableButton extends CheckBox {

  public MenuHost menu;

  public RttCheckableButton(Context context) {
    this(context, null);
  }

  public RttCheckableButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

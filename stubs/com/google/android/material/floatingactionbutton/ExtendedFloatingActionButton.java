/*
 * A plain Button here, whereas the library's ExtendedFloatingActionButton extends MaterialButton.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton: a button with an icon before its text. */
public class ExtendedFloatingActionButton extends Button {
  public ExtendedFloatingActionButton(Context context) {
    this(context, null);
  }

  public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** setIcon. */
  public void d(Drawable icon) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }
}

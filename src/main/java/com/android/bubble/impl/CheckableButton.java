package com.android.bubble.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

/**
 * A button of the bubble's menu that can be checked (such as speaker or mute). Its checked state
 * shows as the activated state, and accessibility reads it from {@link #checked}.
 */
public final class CheckableButton extends Button implements Checkable {
  public boolean checked;

  public CheckableButton(Context context) {
    this(context, null);
  }

  public CheckableButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      setActivated(checked);
      refreshDrawableState();
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}

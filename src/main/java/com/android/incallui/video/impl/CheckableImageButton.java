package com.android.incallui.video.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

import unnamed.CheckedChangeListener;

/**
 * Image button of the video call screen that keeps a checked state. When it has a
 * checkedChangeListener, a click flips the state and tells the listener; otherwise a click goes
 * to the click listener only. A checked state set from code is only shown.
 */
public class CheckableImageButton extends ImageButton implements Checkable {

  private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

  public CheckedChangeListener checkedChangeListener;
  private boolean checked;

  public CheckableImageButton(Context context) {
    this(context, null);
  }

  public CheckableImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked == checked) {
      return;
    }
    this.checked = checked;
    setActivated(checked);
    refreshDrawableState();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
    if (checkedChangeListener != null) {
      checkedChangeListener.onCheckedChanged(this, checked);
    }
  }

  @Override
  public boolean performClick() {
    if (checkedChangeListener != null) {
      toggle();
    }
    return super.performClick();
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    int[] state = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(state, CHECKED_STATE);
    }
    return state;
  }
}

package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

/**
 * Stand-in for com.google.android.material.button.MaterialButton: a button with an optional icon
 * before its text that, in a toggle group, keeps a checked state.
 */
public class MaterialButton extends Button implements Checkable {
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  private boolean checked;

  public MaterialButton(Context context) {
    this(context, null);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** setIcon: null clears it. */
  public void d(Drawable icon) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }

  @Override
  public void setChecked(boolean checked) {
    // Unlike the library's MaterialButton, which changes state only when the button is checkable
    // and enabled, this stub checks only that the state differs.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
      setActivated(checked);
      if (getParent() instanceof MaterialButtonToggleGroup) {
        ((MaterialButtonToggleGroup) getParent()).onButtonChecked(this, checked);
      }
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

  @Override
  public boolean performClick() {
    if (getParent() instanceof MaterialButtonToggleGroup) {
      toggle();
    }
    return super.performClick();
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    int[] state = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(state, CHECKED_STATE_SET);
    }
    return state;
  }
}

package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.android.material.button.MaterialButtonToggleGroup: a row of material
 * buttons of which at most one is checked; its listeners hear of each change. Members keep the
 * short names the callers use.
 */
public class MaterialButtonToggleGroup extends LinearLayout {

  /** Told when a button of the group is checked or unchecked. */
  public interface OnButtonCheckedListener {
    void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
  }

  /** The listeners. */
  public final List<OnButtonCheckedListener> a = new ArrayList<>();
  private boolean updating;

  public MaterialButtonToggleGroup(Context context) {
    this(context, null);
  }

  public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** check: checks the button with this id and unchecks the others. */
  public void a(int id) {
    View child = findViewById(id);
    if (child instanceof MaterialButton) {
      ((MaterialButton) child).setChecked(true);
    }
  }

  /** clearChecked. */
  public void b() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof MaterialButton) {
        ((MaterialButton) getChildAt(i)).setChecked(false);
      }
    }
  }

  /** getCheckedButtonId: the checked button's id, or -1. */
  public int c() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
        return child.getId();
      }
    }
    return View.NO_ID;
  }

  /** A button changed: keeps a single checked button and tells the listeners. */
  void onButtonChecked(MaterialButton button, boolean isChecked) {
    if (updating) {
      return;
    }
    updating = true;
    if (isChecked) {
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        if (child != button && child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
          ((MaterialButton) child).setChecked(false);
          notifyListeners(child.getId(), false);
        }
      }
    }
    updating = false;
    notifyListeners(button.getId(), isChecked);
  }

  private void notifyListeners(int id, boolean isChecked) {
    for (OnButtonCheckedListener listener : new ArrayList<>(a)) {
      listener.onButtonChecked(this, id, isChecked);
    }
  }
}

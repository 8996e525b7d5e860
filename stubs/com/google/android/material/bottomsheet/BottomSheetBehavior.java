package com.google.android.material.bottomsheet;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: moves a bottom sheet
 * view between expanded (all shown), collapsed (its peek height shown) and hidden (moved below
 * its own height). Members keep the short names the callers use.
 */
public class BottomSheetBehavior {
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;

  private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

  /** The state, one of the STATE_ constants. */
  public int n = STATE_COLLAPSED;
  private final View sheet;
  private final int peekHeight;

  private BottomSheetBehavior(View sheet) {
    this.sheet = sheet;
    this.peekHeight = (int) (64 * sheet.getResources().getDisplayMetrics().density);
    sheet.addOnLayoutChangeListener(
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place());
  }

  /** The behavior of the sheet view. */
  public static BottomSheetBehavior from(View view) {
    BottomSheetBehavior behavior = BEHAVIORS.get(view);
    if (behavior == null) {
      behavior = new BottomSheetBehavior(view);
      BEHAVIORS.put(view, behavior);
    }
    return behavior;
  }

  /** setState: expands, collapses or hides the sheet. */
  public void B(int state) {
    if (state != STATE_EXPANDED && state != STATE_COLLAPSED && state != STATE_HIDDEN) {
      throw new IllegalArgumentException("Illegal state argument: " + state);
    }
    n = state;
    place();
  }

  private void place() {
    int height = sheet.getHeight();
    switch (n) {
      case STATE_EXPANDED:
        sheet.setTranslationY(0);
        break;
      case STATE_COLLAPSED:
        sheet.setTranslationY(Math.max(0, height - peekHeight));
        break;
      default:
        sheet.setTranslationY(height);
        break;
    }
  }
}

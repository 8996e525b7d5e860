/*
 * Holds touch pointers keyed by pointer id, together with an order list and a scale value. The
 * scorers look pointers up by the ids in each MotionEvent.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

public final class PointerTracker {
  public final SparseArray pointers = new SparseArray();
  public final ArrayList pointerOrder = new ArrayList();
  public final float scale;

  public PointerTracker(float scale) {
    this.scale = scale;
  }

  /**
   * Returns null for any id that was never put into pointers.
   */
  public final Pointer getPointer(int i) {
    return (Pointer) this.pointers.get(i);
  }
}

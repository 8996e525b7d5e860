/*
 * Callback told that a row's drag has started (true) or ended (false).
 */
package unnamed;

public interface DragStateListener {
  void onDragStateChanged(boolean isDragging);
}

/*
 * One menu entry: integer title and icon values for display, and performAction to run it.
 */
package unnamed;

public interface ActionItem {
  int getTitle();

  int getIcon();

  void performAction();
}

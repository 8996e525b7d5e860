package unnamed;

/**
 * Callback that asks the main screen to redraw its views.
 */
public interface MainViewCallbacks {
  void refreshViews();
}

package unnamed;

/**
 * Declines every menu and ignores every state change.
 */
public final class NoOpListener implements StateListener {

  @Override
    public final boolean shouldHandle(MenuBuilder menu) {
      return false;
    }

  @Override
    public final void onStateChanged(MenuBuilder menu, boolean state) {}
}

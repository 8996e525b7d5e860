package unnamed;

/**
 * Declines every menu and ignores every state change.
 */
public final class NoOpListener implements StateListener {

  @Override
    public final boolean shouldHandle(MenuModel menu) {
      return false;
    }

  @Override
    public final void onStateChanged(MenuModel menu, boolean state) {}
}

package unnamed;

import java.util.Optional;

/**
 * Enables the in-call screen presenter feature when the app has a screen to present: the screen
 * provider gives true or a present value.
 */
public final class ScreenPresenterFactory implements BubbleGate {
  private final BindingProvider screenProvider;
  public final BindingProvider screenPresenterProvider;

  public ScreenPresenterFactory(BindingProvider screenProvider, BindingProvider screenPresenterProvider) {
    this.screenProvider = screenProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  @Override
  public boolean isEnabled() {
    Object screen = screenProvider.a();
    if (screen instanceof Boolean) {
      return (Boolean) screen;
    }
    if (screen instanceof Optional) {
      return ((Optional) screen).isPresent();
    }
    return screen != null;
  }
}

/*
 * Given a call-scope component holder, builds the fragment for the selected screen type by looking
 * up its factory in that scope's screen map.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class ScreenFragmentFunction implements Function {
  private final Optional selectedKey;

  public ScreenFragmentFunction(Optional selectedKey) {
    this.selectedKey = selectedKey;
  }

  @Override
  public final Object apply(Object holder) {
    Optional model = this.selectedKey;
    ScreenMap screenMap = ((ScreenMapProvider) ((ComponentHolder) holder).get(ScreenMapProvider.class)).getScreens();
    InCallScreenType type = (InCallScreenType) model.get();
    BindingProvider provider2 = (BindingProvider) screenMap.screens.get(type);
    if (provider2 != null) {
      return ((ScreenFactory) provider2.a()).createScreen();
    }
    // An unbound screen type is treated as a wiring error, so it fails hard.
    throw new AssertionError(String.format("screen for %s is not bound", type.name()));
  }
}

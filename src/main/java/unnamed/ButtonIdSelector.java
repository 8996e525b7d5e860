/*
 * Consumer that passes a MaterialButton's view id to the captured toggle group's a method; used
 * with Optional.ifPresent, so it never runs when no button was found.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.function.Consumer;

final class ButtonIdSelector implements Consumer {
  public ButtonIdSelector(MaterialButtonToggleGroup toggleGroup) {
    this.toggleGroup = toggleGroup;
  }

  private final MaterialButtonToggleGroup toggleGroup;

  @Override
  public final void accept(Object obj) {
    toggleGroup.a(((MaterialButton) obj).getId());
  }
}

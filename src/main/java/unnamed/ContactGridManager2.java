package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

/** Shows the in-call contact grid (name, number, avatar) of a screen. */
public interface ContactGridManager2 {
  /** In multi-window mode the avatar is hidden. */
  void setInMultiWindowMode(boolean inMultiWindowMode);

  /** The grid's layout, or null while it has none. */
  View b();

  void setMiddleRowVisible(boolean visible);

  void dispatchPopulateAccessibilityEvent(AccessibilityEvent event);

  void setAvatarDisplayOptions(ImageView avatar, DisplayOptions options);

  /** Tells the grid whether the primary call is incoming. */
  void updatePrimary(boolean incoming);
}

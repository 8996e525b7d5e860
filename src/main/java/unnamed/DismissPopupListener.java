/*
 * Click handler for a WifiCallingOptionsPopup entry: it runs the optional action, if one is
 * present, and then dismisses the popup.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

/** Runs the optional action and then dismisses the popup. */
final class DismissPopupListener implements View.OnClickListener {

  private final WifiCallingOptionsPopup popup;
  private final Optional<Action2> listener;

  public DismissPopupListener( WifiCallingOptionsPopup wifiCallingOptionsPopup, Optional<Action2> actionOptional) {
    this.popup = wifiCallingOptionsPopup;
    this.listener = actionOptional;
  }

  @Override
  public final void onClick(View view) {
    // The action runs before dismiss, so it still sees the popup open; an empty Optional only
    // dismisses.
    listener.ifPresent(Action2::execute);

    popup.dismiss();
  }
}

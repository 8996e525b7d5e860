/*
 * Stands in for an empty slot: it remembers availability and visibility flags without touching any
 * view, rejects checked-state calls with UnsupportedOperationException, and reports BUTTON_EMPTY.
 */
package unnamed;

import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/**
 * Used to represent no button.
 */
public final class EmptyButton implements ButtonPeer {

  private boolean enabled;
  private boolean visible;

  @Override
  public boolean isAvailable() {
    return enabled;
  }

  @Override
  public void setAvailable(boolean available) {
    this.enabled = available;
  }

  @Override
  public boolean isRouteEnabled() {
    return visible;
  }

  @Override
  public void setRouteEnabled(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean isChecked() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setChecked(boolean checked) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onAudioStateUpdated(boolean enabled) {
    ViewHelpers.unsupportedClickable();
  }

  @Override
  public ButtonType getButtonType() {
    return ButtonType.BUTTON_EMPTY;
  }

  @Override
  public void bindButton(CheckableLabeledButton buttonView) {
    if (buttonView != null) {
      buttonView.setVisibility(View.INVISIBLE);
    }
  }
}

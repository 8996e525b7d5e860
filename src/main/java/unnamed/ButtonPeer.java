/*
 * Contract for the controller behind one in-call button: availability, route-enabled and checked
 * flags, its ButtonType, binding to a view, and an audio-state update hook.
 */
package unnamed;

import com.android.incallui.incall.impl.CheckableLabeledButton;

public interface ButtonPeer {
  boolean isAvailable();

  void setAvailable(boolean available);

  boolean isRouteEnabled();

  void setRouteEnabled(boolean routeEnabled);

  boolean isChecked();

  void setChecked(boolean checked);

  ButtonType getButtonType();

  void bindButton(CheckableLabeledButton button);

  void onAudioStateUpdated(boolean bubble);
}

/*
 * Drives the audio-route button. updateAudioState maps a CallAudioState to a label, icon, checked
 * flag and style, stores them, builds spoken descriptions and rebinds the view. When Bluetooth is
 * a supported route, the button is a route picker whose clicks post an event. Otherwise it is a
 * speaker toggle whose checked change, through updateDescription, asks the host to toggle
 * speakerphone. Enabled state needs both available and routeEnabled, and each setter reaches the
 * view only when one is bound.
 */
package unnamed;

import android.telecom.CallAudioState;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.incallui.incall.impl.CheckableLabeledButton;

public final class AudioButtonPeer implements View.OnClickListener, ButtonPeer, ButtonContentListener {

  private final CallButtonHost inCallPeer;
  private CheckableLabeledButton button;
  private boolean available;
  private boolean routeEnabled;
  private boolean checked;
  private CharSequence enabledDescription;
  private CharSequence disabledDescription;
  private String routeDescription;
  private boolean secondaryStyle;
  /**
   * These defaults equal what the non-Bluetooth branch of updateAudioState assigns, so a button
   * bound before any audio state gets that label and icon.
   */
  private int labelResId = 2132017981;
  private int iconResId = 2131231139;

  public AudioButtonPeer(CallButtonHost inCallPeer) {
    this.inCallPeer = inCallPeer;
  }

  @Override
  public final boolean isAvailable() {
    return available;
  }

  @Override
  public final void setAvailable(boolean available) {
    this.available = available;
    LinearLayout button = this.button;
    if (button != null) {
      // The button is enabled only when both flags are true; available true with routeEnabled
      // false leaves it disabled.
      button.setEnabled(available && routeEnabled);
    }
  }

  @Override
  public final boolean isRouteEnabled() {
    return routeEnabled;
  }

  @Override
  public final void setRouteEnabled(boolean routeEnabled) {
    this.routeEnabled = routeEnabled;
    LinearLayout button = this.button;
    if (button != null) {
      button.setEnabled(available && routeEnabled);
    }
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final void setChecked(boolean checked) {
    this.checked = checked;
    CheckableLabeledButton button = this.button;
    if (button != null) {
      button.setChecked(checked);
    }
  }

  @Override
  public final ButtonType getButtonType() {
    return ButtonType.BUTTON_AUDIO;
  }

  @Override
  public final void bindButton(CheckableLabeledButton button) {
    this.button = button;
    if (button != null) {
      button.setEnabled(this.available && this.routeEnabled);
      button.setVisibility(View.VISIBLE);
      button.setChecked(this.checked);
      // Only one callback is wired for each style: the route picker (secondaryStyle false) gets
      // clicks, and the speaker toggle gets checked changes with this peer as the listener.
      button.setOnClickListener(true != this.secondaryStyle ? this : null);
      button.onCheckedChangeListener = true != this.secondaryStyle ? null : this;
      String routeDescription = this.routeDescription;
      // A known Bluetooth device name replaces the label resource as the visible text.
      if (routeDescription != null) {
        button.setLabelText(routeDescription);
      } else {
        button.setLabelResource(this.labelResId);
      }
      button.setIconResource(this.iconResId);
      // The toggle style uses the disabled description while unchecked, and the route picker
      // always uses the enabled one.
      button.setContentDescription(this.secondaryStyle && !checked ? disabledDescription : enabledDescription);
      // The more indicator appears only in route-picker style.
      button.setShowMoreIndicator(!this.secondaryStyle);
    }
  }

  @Override
  public final void updateDescription(CheckableLabeledButton button, boolean isChecked) {
    // The description follows the new checked state, then the host toggles speakerphone; the
    // stored checked field is left as it was.
    button.setContentDescription(isChecked ? enabledDescription : disabledDescription);
    inCallPeer.toggleSpeakerphone();
  }

  @Override
  public final void onAudioStateUpdated(boolean bubble) {
    ViewHelpers.unsupportedClickable();
  }

  @Override
  public final void onClick(View v) {
    // Route-picker clicks become an AudioRouteClickEvent with the clicked view as source.
    EventBus.sendEvent(new AudioRouteClickEvent(), v);
  }

  public final void updateAudioState(CallAudioState audioState) {
    String routeDescription;
    boolean secondaryStyle;
    boolean checked;
    int labelRes;
    int iconRes;
    // If Bluetooth is in the supported mask, the current route is tested in the order Bluetooth,
    // speaker, wired headset, then anything else, and the first match picks the label and icon.
    if ((audioState.getSupportedRouteMask() & CallAudioState.ROUTE_BLUETOOTH) == CallAudioState.ROUTE_BLUETOOTH) {
      secondaryStyle = false;
      // Checked stays true for the Bluetooth, speaker and wired branches, and only the last branch
      // sets it false.
      checked = true;
      if ((audioState.getRoute() & CallAudioState.ROUTE_BLUETOOTH) == CallAudioState.ROUTE_BLUETOOTH) {
        // The device name is looked up only when Bluetooth support is reported and an active
        // device exists; otherwise the label and icon are the same, with no name.
        if (KeyboardUtils.isBluetoothSupported() && audioState.getActiveBluetoothDevice() != null) {
          labelRes = 2132017291;
          iconRes = 2131231082;
          routeDescription = AudioRouteHolder.instance.getDeviceName(audioState.getActiveBluetoothDevice());
        } else {
          labelRes = 2132017291;
          iconRes = 2131231082;
          routeDescription = null;
        }
      } else if ((audioState.getRoute() & CallAudioState.ROUTE_SPEAKER) == CallAudioState.ROUTE_SPEAKER) {
        labelRes = 2132017294;
        iconRes = 2131231139;
        routeDescription = null;
      } else if ((audioState.getRoute() & CallAudioState.ROUTE_WIRED_HEADSET) == CallAudioState.ROUTE_WIRED_HEADSET) {
        labelRes = 2132017292;
        iconRes = 2131231103;
        checked = true;
        routeDescription = null;
      } else {
        labelRes = 2132017293;
        iconRes = 2131230885;
        checked = false;
        routeDescription = null;
      }
    } else {
      // Without Bluetooth, checked means the speaker route exactly; for example,
      // ROUTE_WIRED_HEADSET gives false.
      checked = audioState.getRoute() == CallAudioState.ROUTE_SPEAKER;
      secondaryStyle = true;
      labelRes = 2132017981;
      iconRes = 2131231139;
      routeDescription = null;
    }

    this.secondaryStyle = secondaryStyle;
    this.checked = checked;
    this.labelResId = labelRes;
    this.routeDescription = routeDescription;
    this.iconResId = iconRes;

    // The description is the label text, plus a space and the device name when one is known; two
    // suffix strings then give the enabled and disabled variants.
    CharSequence description = routeDescription == null ? inCallPeer.getContext().getText(labelRes) : TextUtils.concat(inCallPeer.getContext().getText(labelRes), " ", routeDescription);
    enabledDescription = TextUtils.concat(description, inCallPeer.getContext().getText(2132017993));
    disabledDescription = TextUtils.concat(description, inCallPeer.getContext().getText(2132017992));

    // Rebinding the current view, which may be null, applies all new state in one pass.
    bindButton(button);
  }
}

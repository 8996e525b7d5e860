/*
 * Holds enabled, visible and checked state for a toggle-style call button and mirrors each change
 * onto the bound CheckableLabeledButton when one is attached; until then the flags are only
 * stored, for a subclass's bindButton to apply. updateDescription swaps the content description
 * and then hands the new checked state to the subclass's onCheckedChanged.
 */
package unnamed;

import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/**
 * Abstract button implementation.
 */
public abstract class CallButtonBase implements ButtonPeer, ButtonContentListener {

  /**
   * These flags outlive any view, so setters called before binding are not lost.
   */
  protected boolean enabled;
  protected boolean visible;
  protected boolean selected;
  protected CheckableLabeledButton button;
  protected final CallButtonHost host;

  protected final ButtonType buttonType;
  protected final int checkedDescriptionRes;
  protected final int uncheckedDescriptionRes;

  protected CallButtonBase(
      CallButtonHost host, ButtonType buttonType, int checkedDescription, int uncheckedDescription) {
    Preconditions.checkNotNull(host);
    this.host = host;
    this.buttonType = buttonType;
    checkedDescriptionRes = checkedDescription;
    uncheckedDescriptionRes = uncheckedDescription;
  }

  @Override
  public final boolean isAvailable() {
    return enabled;
  }

  @Override
  public final void setAvailable(boolean available) {
    this.enabled = available;
    if (button != null) {
      button.setEnabled(available);
    }
  }

  @Override
  public final boolean isRouteEnabled() {
    return visible;
  }

  @Override
  public final void setRouteEnabled(boolean visible) {
    this.visible = visible;
    if (button != null) {
      // INVISIBLE rather than GONE keeps the button's space in the layout.
      button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public final boolean isChecked() {
    return selected;
  }

  @Override
  public void setChecked(boolean value) {
    this.selected = value;
    if (button != null) {
      button.setChecked(value);
    }
  }

  @Override
  public void onAudioStateUpdated(boolean state) {
    ViewHelpers.unsupportedClickable();
  }

  @Override
  public final ButtonType getButtonType() {
    return buttonType;
  }

  /**
   * Throws NullPointerException unless a subclass overrides it, as ToggleButtonBase does.
   */
  @Override
  public void bindButton(CheckableLabeledButton buttonView) {
    throw null;
  }

  @Override
  public final void updateDescription(CheckableLabeledButton buttonView, boolean checked) {
    // Uses the bound button field, not the buttonView argument, so a button must be bound before
    // this is called.
    button.setContentDescription(
        button.getContext().getText(checked ? checkedDescriptionRes : uncheckedDescriptionRes));
    onCheckedChanged(checked);
  }

  protected abstract void onCheckedChanged(boolean value);
}

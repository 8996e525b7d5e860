/*
 * Base for plain press buttons: it tracks enabled and visible flags, pushes them to the bound
 * CheckableLabeledButton when present, and rejects any checked-state call with
 * UnsupportedOperationException. Subclasses react to presses through View.OnClickListener.
 */
package unnamed;

import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/**
 * Base implementation of call buttons for {@link CheckableLabeledButton}.
 */
public abstract class LabeledButtonBase implements View.OnClickListener, ButtonPeer {

  protected boolean enabled;
  protected boolean visible;
  protected CheckableLabeledButton button;
  protected final CallButtonHost host;

  protected final ButtonType buttonType;
  protected final int descriptionRes;

  protected LabeledButtonBase(CallButtonHost host, ButtonType buttonType, int descriptionRes) {
    this.host = host;
    this.buttonType = buttonType;
    this.descriptionRes = descriptionRes;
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

  /**
   * Unlike the other state methods this one is not final, so a subclass may change how visibility
   * is applied.
   */
  @Override
  public void setRouteEnabled(boolean visible) {
    this.visible = visible;
    if (button != null) {
      button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public final boolean isChecked() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setChecked(boolean value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onAudioStateUpdated(boolean state) {
    ViewHelpers.unsupportedClickable();
  }

  @Override
  public final ButtonType getButtonType() {
    return buttonType;
  }

  /**
   * Throws NullPointerException unless overridden, so a subclass must bind its own view.
   */
  @Override
  public void bindButton(CheckableLabeledButton buttonView) {
    throw null;
  }
}

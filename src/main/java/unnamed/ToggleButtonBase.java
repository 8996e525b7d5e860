/*
 * Adds view binding for toggle buttons: bindButton copies the stored enabled, visible and checked
 * state onto the new view, registers this object as its checked-change listener, and sets label
 * and icon resources.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

/**
 * Base implementation of callable buttons.
 */
public abstract class ToggleButtonBase extends CallButtonBase {
  private final int iconId;
  private final int secondaryIconId;

  protected ToggleButtonBase(
      CallButtonHost host,
      ButtonType buttonType,
      int checkedDescriptionRes,
      int uncheckedDescriptionRes,
      int iconId,
      int secondaryIconId) {
    // A zero description id falls back to iconId; DialpadButton passes 0 and 0, so both
    // descriptions become incall_label_dialpad.
    super(host, buttonType,
        checkedDescriptionRes == 0 ? iconId : checkedDescriptionRes,
        uncheckedDescriptionRes == 0 ? iconId : uncheckedDescriptionRes);
    this.iconId = iconId;
    this.secondaryIconId = secondaryIconId;
  }

  @Override
  public void bindButton(CheckableLabeledButton buttonView) {
    CoreComponent2.check(this.button);
    this.button = buttonView;
    if (button != null) {
      buttonView.setAnimated(false);
      buttonView.setEnabled(enabled);
      buttonView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      buttonView.setChecked(selected);
      // Clicks are cleared so changes arrive only through onCheckedChangeListener.
      buttonView.setOnClickListener(null);
      buttonView.onCheckedChangeListener = this;
      CharSequence description =
          buttonView.getContext().getText(selected ? checkedDescriptionRes : uncheckedDescriptionRes);
      // The content description is rewritten only when the text differs.
      if (!TextUtils.equals(buttonView.getContentDescription(), description)) {
        buttonView.setContentDescription(description);
      }
      buttonView.setRippleEnabled(false);
    }
    if (buttonView != null) {
      buttonView.setLabelResource(iconId);
      buttonView.setIconResource(secondaryIconId);
    }
  }

}

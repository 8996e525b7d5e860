/*
 * An image button with a green circle background that shows one action. setAction sets its icon
 * and content description from a ButtonMetadata, and setClickAction either disables the button or
 * enables it with a listener that wraps the given action.
 */
package com.android.dialer.searchfragment.enhancedsearch.menu;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Action2;
import unnamed.ActionClickListener2;
import unnamed.BaseImageButton;
import unnamed.ButtonMetadata;

/** Primary action button of the overflow menu. */
public final class PrimaryActionButton extends BaseImageButton {

  public PrimaryActionButton(Context context) {
    super(context);
    applyBackground();
  }

  public PrimaryActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyBackground();
  }

  public PrimaryActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyBackground();
  }

  private void applyBackground() {
    setBackground(
        getContext().getDrawable(R.drawable.menu_focus_green_solid_circle));
  }

  /** Sets the icon and content description of the primary action */
  public void setAction(ButtonMetadata buttonContent) {
    setImageDrawable(getContext().getDrawable(buttonContent.drawableId));
    // A dedicated content description id is used when present; otherwise the button falls back to
    // the stringId text.
    if (buttonContent.contentDescriptionId.isPresent()) {
      setContentDescription(getContext().getString((Integer) buttonContent.contentDescriptionId.get()));
    }else{
      setContentDescription((getContext().getString(buttonContent.stringId)));
    }
  }

  /** Disable the primary button if no callback */
  public void setClickAction(Action2 callback) {
    // A null callback only disables the button; a listener set by an earlier call is not removed.
    if (callback == null) {
      setEnabled(false);
    } else {
      setEnabled(true);
      setOnClickListener(new ActionClickListener2(callback));
    }
  }
}

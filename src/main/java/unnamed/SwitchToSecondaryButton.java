/*
 * Button that asks CallActions to switch to the secondary call on click; it passes a null host to
 * the base and keeps its own required CallActions.
 */
package unnamed;

import android.view.View;

public final class SwitchToSecondaryButton extends AbstractCallButton {

  private final CallActions callActions;

  public SwitchToSecondaryButton(CallActions callActions) {
    // Uses the same description, label and icon ids as SwapCallButton.
    super(null, ButtonType.BUTTON_SWITCH_TO_SECONDARY, 2132017963, 2132017982, 2131231134);
    CompatUtils.requireNonNull(callActions);
    this.callActions = callActions;
  }

  @Override
  public final void onClick(View view) {
    callActions.onSwitchToSecondaryClicked();
  }
}
